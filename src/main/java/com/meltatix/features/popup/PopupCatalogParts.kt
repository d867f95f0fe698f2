package com.meltatix.features.popup

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.databinding.ToolbarBaseBinding

/** The included toolbar's views, under the names the popup catalog uses. */
val ToolbarBaseBinding.toolbarView: Toolbar
    get() = toolbar

val ToolbarBaseBinding.titleView: TextView
    get() = title
