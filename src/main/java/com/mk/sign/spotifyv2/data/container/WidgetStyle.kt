/*
 * Holds the colors and corner radii of one control widget, keyed by widgetId, and carries them
 * through Parcel. Each style field defaults to the value saved under its SettingKey in
 * PrefsHelper, falling back to a WidgetDefaults value. These defaults are read again on every
 * construction that omits them. writeToParcel and createFromParcel must keep the same field order.
 */
package com.mk.sign.spotifyv2.data.container

import android.os.Parcel
import android.os.Parcelable
import com.mk.baseapp.util.PrefsHelper
import com.mk.sign.spotifyv2.settings.SettingKey
import com.mk.sign.spotifyv2.settings.WidgetDefaults
import com.mk.sign.spotifyv2.sort.CornerRadius
import com.mk.sign.spotifyv2.sort.CornerRadiusExtended

data class WidgetStyle @JvmOverloads constructor(
    var widgetId: Int,

    var titleColor: Int = PrefsHelper.getInt(
        SettingKey.WIDGET_CONTROL_TITLE_COLOR,
        WidgetDefaults.getWidgetControlPrimaryText()
    ),
    var subtitleColor: Int = PrefsHelper.getInt(
        SettingKey.WIDGET_CONTROL_SUBTITLE_COLOR,
        WidgetDefaults.getWidgetControlSecondaryText()
    ),
    var drawablePrevColor: Int = PrefsHelper.getInt(
        SettingKey.WIDGET_CONTROL_DRAWABLE_PREV_COLOR,
        WidgetDefaults.getDrawablePrevColor()
    ),
    var drawablePlayColor: Int = PrefsHelper.getInt(
        SettingKey.WIDGET_CONTROL_DRAWABLE_PLAY_COLOR,
        WidgetDefaults.getDrawablePlayColor()
    ),
    var drawablePauseColor: Int = PrefsHelper.getInt(
        SettingKey.WIDGET_CONTROL_DRAWABLE_PAUSE_COLOR,
        WidgetDefaults.getDrawablePauseColor()
    ),
    var drawableNextColor: Int = PrefsHelper.getInt(
        SettingKey.WIDGET_CONTROL_DRAWABLE_NEXT_COLOR,
        WidgetDefaults.getDrawableNextColor()
    ),
    var imageCornerRadius: CornerRadius = CornerRadius.valueOf(
        PrefsHelper.getStringOrDefault(
            SettingKey.WIDGET_CONTROL_IMAGE_CORNER_RADIUS,
            WidgetDefaults.getMediumRadiusName()
        ) ?: WidgetDefaults.getMediumRadiusName()
    ),
    var backgroundColor: Int = PrefsHelper.getInt(
        SettingKey.WIDGET_CONTROL_BACKGROUND_COLOR,
        WidgetDefaults.getWidgetControlBackground()
    ),

    var cornerRadius: CornerRadiusExtended = CornerRadiusExtended.valueOf(
        PrefsHelper.getStringOrDefault(
            SettingKey.WIDGET_CONTROL_CORNER_RADIUS,
            WidgetDefaults.getControlCornerRadiusName()
        ) ?: WidgetDefaults.getControlCornerRadiusName()
    )
) : Parcelable {


    companion object CREATOR : Parcelable.Creator<WidgetStyle> {
        override fun createFromParcel(parcel: Parcel): WidgetStyle {
            // Kotlin evaluates named arguments in the order they are written, so this list fixes
            // the read order and must stay aligned with writeToParcel. Every argument is passed
            // here, so no preference is read.
            return WidgetStyle(
                widgetId = parcel.readInt(),
                titleColor = parcel.readInt(),
                subtitleColor = parcel.readInt(),
                drawablePrevColor = parcel.readInt(),
                drawablePlayColor = parcel.readInt(),
                drawablePauseColor = parcel.readInt(),
                drawableNextColor = parcel.readInt(),
                imageCornerRadius = CornerRadius.valueOf(parcel.readString()!!),
                backgroundColor = parcel.readInt(),
                cornerRadius = CornerRadiusExtended.valueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<WidgetStyle?> {
            return arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    // It lists all ten constructor values. equals and hashCode remain the generated data class
    // ones over those same ten.
    override fun toString(): String {
        return "ControlWidgetSettings(widgetId=$widgetId, titleColor=$titleColor, subtitleColor=$subtitleColor, drawablePrevColor=$drawablePrevColor, drawablePlayColor=$drawablePlayColor, drawablePauseColor=$drawablePauseColor, drawableNextColor=$drawableNextColor, imageCornerRadius=$imageCornerRadius, backgroundColor=$backgroundColor, cornerRadius=$cornerRadius)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(widgetId)
            writeInt(titleColor)
            writeInt(subtitleColor)
            writeInt(drawablePrevColor)
            writeInt(drawablePlayColor)
            writeInt(drawablePauseColor)
            writeInt(drawableNextColor)
            // The radii go out as enum names, which createFromParcel turns back with valueOf.
            // backgroundColor sits between them, as the reader expects.
            writeString(imageCornerRadius.name)
            writeInt(backgroundColor)
            writeString(cornerRadius.name)
        }
    }


}
