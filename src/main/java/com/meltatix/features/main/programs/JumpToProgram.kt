package com.meltatix.features.main.programs

import app.main.events.MainEvent
import com.meltatix.model.Course

/**
 * Asks the programs tab to scroll to [program]'s row.
 */
data class JumpToProgram(val program: Course) : MainEvent()
