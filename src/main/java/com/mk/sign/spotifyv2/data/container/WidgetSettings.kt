/*
 * Holds the display settings for one widget: the container ids it shows, its colours, sort order,
 * corner radii and visibility toggles. Nine of the 13 constructor defaults read stored preferences
 * each time an instance is built without that argument, so such an instance takes the current
 * stored values. The other four (widgetId, containerIds, widgetControlBar and widgetSort) have
 * fixed defaults. A stored corner-radius name that matches no enum constant makes valueOf throw
 * during construction. writeToParcel flattens the fields in a fixed order, and CREATOR reads them
 * back in that same order.
 */
package com.mk.sign.spotifyv2.data.container

import android.os.Parcel
import android.os.Parcelable
import com.mk.baseapp.util.PrefsHelper
import com.mk.sign.spotifyv2.settings.SettingKey
import com.mk.sign.spotifyv2.settings.WidgetDefaults
import com.mk.sign.spotifyv2.sort.CornerRadius
import com.mk.sign.spotifyv2.sort.CornerRadiusExtended
import com.mk.sign.spotifyv2.sort.SortOrder

/**
 * Data class for widget specific settings
 */
data class WidgetSettings(
        var widgetId: Int = 0,
        var containerIds: MutableList<String> = arrayListOf(),
        var widgetTitleColor: Int = PrefsHelper.getInt(SettingKey.WIDGET_TITLE_COLOR, WidgetDefaults.getWidgetPrimaryText()),
        var widgetSubtitleColor: Int = PrefsHelper.getInt(SettingKey.WIDGET_SUBTITLE_COLOR, WidgetDefaults.getWidgetSecondaryText()),
        var widgetBackgroundColor: Int = PrefsHelper.getInt(SettingKey.WIDGET_BACKGROUND_COLOR, WidgetDefaults.getWidgetBackground()),
        var widgetControlBarColor: Int = PrefsHelper.getInt(SettingKey.WIDGET_CONTROL_BAR_COLOR, WidgetDefaults.getWidgetControlBar()),
        var widgetControlBarContentColor: Int = PrefsHelper.getInt(SettingKey.WIDGET_CONTROL_BAR_CONTENT_COLOR, WidgetDefaults.getWidgetControlBarContent()),
        var widgetControlBar: Boolean = true,
        var widgetSort: SortOrder = SortOrder.TIME_ADDED_ASC,
        var widgetImageCornerRadius: CornerRadius = CornerRadius.valueOf(PrefsHelper.getStringOrDefault(SettingKey.WIDGET_IMAGE_CORNER_RADIUS, WidgetDefaults.getSmallRadiusName())?:WidgetDefaults.getSmallRadiusName()),
        var widgetControlBarTitle: Boolean = PrefsHelper.getBooleanOrDefault(SettingKey.WIDGET_CONTROL_BAR_TITLE, true),
        var widgetSubtitle: Boolean = PrefsHelper.getBooleanOrDefault(SettingKey.WIDGET_SUBTITLE, true),
        var widgetRoundedCornerSize: CornerRadiusExtended = CornerRadiusExtended.valueOf(PrefsHelper.getStringOrDefault(SettingKey.WIDGET_CORNER_RADIUS, WidgetDefaults.getLargeRadiusName())?:WidgetDefaults.getLargeRadiusName())
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WidgetSettings

        // Compares all 13 fields; containerIds is compared as a list, element by element and in
        // order, so the same ids in a different order are not equal.
        if (widgetId != other.widgetId) return false
        if (containerIds != other.containerIds) return false
        if (widgetTitleColor != other.widgetTitleColor) return false
        if (widgetSubtitleColor != other.widgetSubtitleColor) return false
        if (widgetBackgroundColor != other.widgetBackgroundColor) return false
        if (widgetControlBarColor != other.widgetControlBarColor) return false
        if (widgetControlBarContentColor != other.widgetControlBarContentColor) return false
        if (widgetControlBar != other.widgetControlBar) return false
        if (widgetSort != other.widgetSort) return false
        if (widgetImageCornerRadius != other.widgetImageCornerRadius) return false
        if (widgetControlBarTitle != other.widgetControlBarTitle) return false
        if (widgetSubtitle != other.widgetSubtitle) return false
        if (widgetRoundedCornerSize != other.widgetRoundedCornerSize) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each field in as result = 31 * result + field, and Int overflow simply wraps; for
        // example, widgetId 1 with an empty containerIds list (list hash 1) gives 31 * 1 + 1 = 32
        // at this step.
        var result = widgetId
        result = 31 * result + containerIds.hashCode()
        result = 31 * result + widgetTitleColor
        result = 31 * result + widgetSubtitleColor
        result = 31 * result + widgetBackgroundColor
        result = 31 * result + widgetControlBarColor
        result = 31 * result + widgetControlBarContentColor
        result = 31 * result + widgetControlBar.hashCode()
        result = 31 * result + widgetSort.hashCode()
        result = 31 * result + widgetImageCornerRadius.hashCode()
        result = 31 * result + widgetControlBarTitle.hashCode()
        result = 31 * result + widgetSubtitle.hashCode()
        result = 31 * result + widgetRoundedCornerSize.hashCode()
        return result
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents() = 0

    // The write order here is the read order in createFromParcel, so adding, removing or moving a
    // field means changing both places together.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(widgetId)
        parcel.writeStringList(containerIds)
        parcel.writeInt(widgetTitleColor)
        parcel.writeInt(widgetSubtitleColor)
        parcel.writeInt(widgetBackgroundColor)
        parcel.writeInt(widgetControlBarColor)
        parcel.writeInt(widgetControlBarContentColor)
        // Booleans are written as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (widgetControlBar) 1 else 0)
        // Enums travel by constant name, and the reader resolves them with valueOf, so a name with
        // no matching constant there throws.
        parcel.writeString(widgetSort.name)
        parcel.writeString(widgetImageCornerRadius.name)
        parcel.writeInt(if (widgetControlBarTitle) 1 else 0)
        parcel.writeInt(if (widgetSubtitle) 1 else 0)
        parcel.writeString(widgetRoundedCornerSize.name)
    }


    companion object CREATOR : Parcelable.Creator<WidgetSettings> {
        /**
         * Every constructor argument is passed, so none of the preference-reading defaults are
         * evaluated when unparcelling; a null list or string read back throws at its !! check.
         */
        override fun createFromParcel(`in`: Parcel) = WidgetSettings(
                `in`.readInt(),
                `in`.createStringArrayList()!!,
                `in`.readInt(),
                `in`.readInt(),
                `in`.readInt(),
                `in`.readInt(),
                `in`.readInt(),
                `in`.readInt() != 0,
                SortOrder.valueOf(`in`.readString()!!),
                CornerRadius.valueOf(`in`.readString()!!),
                `in`.readInt() != 0,
                `in`.readInt() != 0,
                CornerRadiusExtended.valueOf(`in`.readString()!!))

        /**
         * Supplies an array of the requested size, with every slot null.
         */
        override fun newArray(size: Int) = arrayOfNulls<WidgetSettings>(size)
    }
}
