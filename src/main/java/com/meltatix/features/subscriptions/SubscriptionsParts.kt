package com.meltatix.features.subscriptions

import android.widget.TextView
import app.databinding.SubscriptionPlansBase
import com.google.android.material.card.MaterialCardView

/** The three benefit cards, highlighted by the selected plan's benefits "1" to "3". */
val SubscriptionPlansBase.card1: MaterialCardView
    get() = info1Layout

val SubscriptionPlansBase.card2: MaterialCardView
    get() = info2Layout

val SubscriptionPlansBase.card3: MaterialCardView
    get() = info3Layout

/** The line under the title ("all plans include ..."). */
val SubscriptionPlansBase.subtitleTextView: TextView
    get() = tvDescription1

/** The call-to-action's text ("start a ... free trial"). */
val SubscriptionPlansBase.startTrialText: TextView
    get() = ctaText
