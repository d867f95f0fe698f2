/*
 * Shows a catalog screen of buttons that open popup dialogs. It sets the toolbar as the action bar
 * with the up arrow and a fixed title, then gives each button its own PopupDialogClickHandler with
 * a distinct index, so the handler decides what each button opens.
 */
package com.meltatix.features.popup

import android.os.Bundle
import app.extensions.setOnClick
import app.core3.BaseActivity2 as BaseActivity
import com.meltatix.R
import app.databinding.CardsBindingBase as ActivityPopupCatalogBinding
import app.popup.PopupDialogClickHandler

class PopupCatalogActivity : BaseActivity<ActivityPopupCatalogBinding>(R.layout.activity_popup_catalog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar.toolbarView)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true) // 아이콘 보이게 할지, 안할지 결정
            setDisplayShowTitleEnabled(false) // 타이틀 안보이게 할지, 안할지 결정
        }

        binding.toolbar.titleView.text = "팝업 카탈로그"

        binding.first.setOnClick(PopupDialogClickHandler(this, 0))

        binding.second.setOnClick(PopupDialogClickHandler(this, 1))
        binding.fourth.setOnClick(PopupDialogClickHandler(this, 3))
    }
}
