/*
 * Fills an info sheet that asks the user before writing feedback mail. Cancel gets no action.
 * Continue passes the sheet's context and the app name resource to sendFeedbackEmail.
 */
package com.mk.sign.spotifyv2.settings

import com.mk.baseapp.dialogs.info.InfoSheet
import com.mk.baseapp.util.sendFeedbackEmail
import com.mk.sign.spotifyv2.R

object FeedbackSheetBinder : (InfoSheet) -> Unit {
    fun configure(sheet: InfoSheet) {
        sheet.run {
            setTitle(R.string.mail)
            setMessage(R.string.feedback_info)
            setNegativeButton(R.string.cancel, null)
            setPositiveButton(R.string.action_continue) {
                // Fetched only when the button is pressed, not when the sheet is configured.
                val context = requireContext()
                sendFeedbackEmail(context, R.string.app_name)
            }
        }
    }

    override fun invoke(sheet: InfoSheet) {
        configure(sheet)
    }
}
