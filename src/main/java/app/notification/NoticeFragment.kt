package app.notification

/** The notices list screen, under the name the app's Kotlin code uses for it. */
typealias NoticeFragment = notification.NotificationFragment
