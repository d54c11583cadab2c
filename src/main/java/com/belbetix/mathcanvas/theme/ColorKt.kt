@file:JvmName("ColorKt")

package com.belbetix.mathcanvas.theme

import androidx.compose.ui.graphics.Color

// ═══════════════════════════════════════════════════════════════════════════════
//  MATH CANVAS PRO - PALETA DE CORES "SCHOLARLY OBSIDIAN"
// ═══════════════════════════════════════════════════════════════════════════════

// Fundos e Superfícies
val obsidianBg get() = ThemeState.colors.bg
/**
 * Like obsidianBg, these getters read ThemeState on every access, so they follow the current mode.
 * A plain stored val would keep the first value.
 */
val obsidianSurface get() = ThemeState.colors.surface
val obsidianCard get() = ThemeState.colors.card
val obsidianCardBorder get() = ThemeState.colors.cardBorder
val obsidianPanel get() = ThemeState.colors.panel

// Cores Globais da Tela de Desenho (A "Mesa")
val canvasBg get() = ThemeState.colors.canvasBg
val canvasBorder get() = ThemeState.colors.canvasBorder

// Trilha de Progresso/Barras
val progressTrack get() = ThemeState.colors.textMuted.copy(alpha = 0.45f)

// Tipografia
val textPrimary get() = ThemeState.colors.textPrimary
val textSecondary get() = ThemeState.colors.textSecondary
val textMuted get() = ThemeState.colors.textMuted

// Cores de Destaque (Accents)
val mathIndigo get() = ThemeState.colors.accent
val mathIndigoLight get() = ThemeState.colors.accentText
val mathEmerald get() = if (ThemeState.isDarkMode) Color(0xFF34D399) else Color(0xFF047857)
/**
 * In light mode this and mathEmeraldDeep both return mathEmerald. Only dark mode has its own tone.
 */
val mathEmeraldLight get() = if (ThemeState.isDarkMode) Color(0xFF6EE7B7) else mathEmerald
val mathEmeraldDeep get() = if (ThemeState.isDarkMode) Color(0xFF065F46) else mathEmerald
val mathEmeraldDeepEdge get() = if (ThemeState.isDarkMode) Color(0xFF34D399) else Color(0xFF065F46)
val mathPink get() = if (ThemeState.isDarkMode) Color(0xFFF9A8D4) else Color(0xFFBE185D)
val mathAmber get() = if (ThemeState.isDarkMode) Color(0xFFFCD34D) else Color(0xFF92400E)
val mathRed get() = if (ThemeState.isDarkMode) Color(0xFFFCA5A5) else Color(0xFFB91C1C)
val mathCyan get() = if (ThemeState.isDarkMode) Color(0xFF67E8F9) else Color(0xFF0E7490)

// ═══════════════════════════════════════════════════════════════════════════
//  CORES DE CANETA
// ═══════════════════════════════════════════════════════════════════════════

/** Caneta Padrão do Sistema: Branco puro no escuro / Preto puro no claro */
val penWhite = Color(0xFFFFFFFF)
/**
 * Stored vals, fixed whatever the mode. Only penStandard and canvasPaletteColors switch between
 * white and black.
 */
val penBlack = Color(0xFF000000)

val penRed = Color(0xFFEF4444)

// -------- Cores de Apoio e Complementares Livres --------
val penBlue = Color(0xFF3B82F6)
val penYellow = Color(0xFFFACC15)
val penGreen = Color(0xFF22C55E)
val penOrange = Color(0xFFF97316)
val penViolet = Color(0xFF8B5CF6)
val penVioletLight = Color(0xFFA78BFA)

val penStandard: Color
    get() = if (ThemeState.isDarkMode) penWhite else penBlack

// Paleta de cores do canvas; a primeira é a caneta padrão do modo atual
val canvasPaletteColors: List<Color>
    get() = if (ThemeState.isDarkMode) {
        // Index 0 always equals penStandard. White and black swap places between modes, so a
        // stored index 0 or 1 changes meaning when the mode flips. Both lists hold 8 entries.
        listOf(penWhite, penBlack, penRed, penBlue, penYellow, penGreen, penOrange, penViolet)
    } else {
        listOf(penBlack, penWhite, penRed, penBlue, penYellow, penGreen, penOrange, penViolet)
    }

// -------- Cores Adicionais --------
val penIndigo = Color(0xFF818CF8)
val penEmerald = Color(0xFF34D399)
val penAmber = Color(0xFFFBBF24)
val penPink = Color(0xFFF472B6)
val penCyan = Color(0xFF38BDF8)

// ═══════════════════════════════════════════════════════════════════════════
//  CORES DE MARCA-TEXTO (HIGHLIGHTERS) COM TRANSPARÊNCIA REAL
// ═══════════════════════════════════════════════════════════════════════════

val highlighterYellow = Color(0x66FDE047)  // Amarelo Marca-Texto
/**
 * All highlighters share alpha 0x66 (102/255, about 40%), so strokes underneath stay visible.
 */
val highlighterGreen = Color(0x6686EFAC)   // Verde Menta Suave
val highlighterCyan = Color(0x667DD3FC)    // Ciano Suave
val highlighterPink = Color(0x66F472B6)    // Rosa Fúcsia Suave
