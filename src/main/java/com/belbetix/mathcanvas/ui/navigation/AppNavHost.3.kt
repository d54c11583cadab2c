package com.belbetix.mathcanvas.ui.navigation

import android.app.Application
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.belbetix.mathcanvas.ui.calculator.CalculatorScreen
import com.belbetix.mathcanvas.ui.calculator.CalculatorViewModel

internal fun NavGraphBuilder.calculatorEntry(navController: NavHostController) {
    composable(
        route = Routes.CALC,
        arguments = listOf(navArgument("documentId") { type = NavType.StringType })
    ) { entry ->
        val id = entry.arguments?.getString("documentId")
        // "last" is a sentinel, not a document id, so it is never passed on as one; leaving such a
        // session pops a single step instead of jumping to the library.
        val isLast = id == "last"
        val leave: () -> Unit = {
            if (isLast) navController.popBackStack()
            else navController.popBackStack("library", inclusive = false)
        }
        LockGate(
            documentId = if (isLast) null else id,
            onBack = leave
        ) {
            val app = LocalContext.current.applicationContext as Application
            val vm: CalculatorViewModel = viewModel(
                factory = viewModelFactory {
                    initializer {
                        CalculatorViewModel(
                            app,
                            // The "last" route passes no id.
                            sessionId = if (isLast) null else id
                        )
                    }
                }
            )
            // Routes the system back gesture through the same leave action, so it matches the
            // on-screen back button.
            BackHandler(onBack = leave)
            CalculatorScreen(
                vm = vm,
                onBack = leave,
                modifier = Modifier.safeDrawingPadding()
            )
        }
    }
}
