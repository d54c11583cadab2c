/*
 * Shows a document's content only when its folder lock does not currently block it, and keeps the
 * window out of recents according to the lock session. LockGate collects the lock store list and
 * the unlocked flag as Compose state, looks up the document, and either renders the wrapped
 * content or a cover screen. Over the cover it shows a password dialog whose check and biometric
 * callbacks both go to the same folderLocks object. RecentsGuard collects the same unlocked flag
 * on its own.
 */
package com.belbetix.mathcanvas.ui.navigation

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.container
import com.belbetix.mathcanvas.theme.MathIndigo
import com.belbetix.mathcanvas.theme.MathIndigoLight
import com.belbetix.mathcanvas.theme.ObsidianBg
import com.belbetix.mathcanvas.theme.TextPrimary
import com.belbetix.mathcanvas.ui.library.LockPasswordDialog
import com.belbetix.mathcanvas.ui.library.openLockedAsk
import com.belbetix.mathcanvas.ui.library.rememberBiometricUnlock
import com.belbetix.mathcanvas.ui.window.hideFromRecents

/**
 * A document inside a hidden (locked) folder is neither shown nor entered until the
 * folder lock session is unlocked (password or biometric).
 *
 * While blocked, a full-screen overlay with an unlock button and a back button is shown
 * instead of [content], together with the password prompt built from `openLockedAsk`
 * and `rememberBiometricUnlock`.
 */
@Composable
fun LockGate(
    documentId: String?,
    onBack: () -> Unit,
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    val container = context.container
    val locks = container.folderLocks
    // Collecting both flows means any change to the lock store or to the session recomposes the
    // gate.
    val list by locks.store.state.collectAsState()
    val unlocked by locks.unlocked.collectAsState()

    // The lookup is keyed on list as well as the id, so store changes re-run it. A null documentId
    // yields a null document, which is never blocked.
    val document = remember(documentId, list) { documentId?.let { container.library.known(it) } }
    /** Only a concrete, NON-curriculum doc in a hidden folder is gated (curriculum exercises are exempt). */
    val blocked = remember(document, list, unlocked) {
        // The expression does not read unlocked, but unlocked is a remember key. That key forces
        // locks.hides to be queried again when the session changes; without it a cached true would
        // keep the cover up after unlocking.
        document != null && !document.isCurriculum && locks.hides(document.folder)
    }

    // The early return skips creating the back handler and the dialog state, so unblocked
    // documents behave as if the gate were absent.
    if (!blocked) {
        content()
        return
    }

    val res = LocalResources.current
    // This starts true, so the prompt opens at once on entering a blocked document. Dismissing
    // sets it false, and the Unlock button sets it true again.
    var asking by remember { mutableStateOf(true) }
    // While blocked, system back calls the same onBack as the text button below.
    BackHandler(onBack = onBack)

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ObsidianBg)
            .testTag("lockGate"),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .widthIn(max = 420.dp)
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            Icon(Icons.Default.Lock, contentDescription = null, tint = MathIndigoLight,
                modifier = Modifier.size(48.dp))
            Text(
                stringResource(R.string.library_lock_cover_title),
                color = TextPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Button(
                onClick = { asking = true },
                shape = RoundedCornerShape(10.dp),
                colors = androidx.compose.material3.ButtonDefaults.buttonColors(
                    containerColor = MathIndigo, contentColor = Color.White),
                modifier = Modifier.heightIn(min = 48.dp)
            ) { Text(stringResource(R.string.library_lock_unlock)) }
            TextButton(onClick = onBack, modifier = Modifier.heightIn(min = 48.dp)) {
                Text(stringResource(R.string.library_lock_cover_back))
            }
        }
    }

    if (asking) {
        // The prompt texts are rebuilt only when the resources object changes. Only title, body
        // and confirm are read from the result.
        val ask = remember(res) { openLockedAsk(res) { } }
        // Both a successful unlock and the biometric callback only close the dialog. The cover
        // itself goes away only when blocked is recomputed from the new unlocked value.
        LockPasswordDialog(
            title = ask.title, body = ask.body, confirmLabel = ask.confirm,
            check = remember(locks) { { locks.unlock(it) } },
            onDismiss = { asking = false }, onUnlocked = { asking = false },
            biometric = rememberBiometricUnlock(locks) { asking = false }
        )
    }
}

/** Hides the window from recents while the folder lock session is unlocked. */
@Composable
fun RecentsGuard() {
    val context = LocalContext.current
    val container = context.container
    val activity = LocalActivity.current
    val unlocked by container.folderLocks.unlocked.collectAsState()
    // Keyed on activity and unlocked, the effect runs again on every session change and passes the
    // current flag to hideFromRecents.
    LaunchedEffect(activity, unlocked) { hideFromRecents(activity, unlocked) }
}
