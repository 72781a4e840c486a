package com.mk.baseapp.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.TextView
import com.mk.baseapp.binding.ImageSwitchBinding
import com.mk.baseapp.binding.ItemColorSwatchBinding
import com.mk.baseapp.binding.ItemCircleIconBinding
import com.mk.baseapp.binding.ItemDividerBinding
import com.mk.baseapp.binding.SwitchItemBinding
import com.mk.baseapp.util.PreferenceKey

/*
 * The settings rows of SettingsItemViews in the extension form its Kotlin callers use.
 */

fun ViewGroup.addHeaderItem(ctx: Context, func: ItemDividerBinding.() -> Unit) =
    SettingsItemViews.addHeaderItem(this, ctx, func)

fun ViewGroup.addSwitchItem(ctx: Context, func: SwitchItemBinding.() -> Unit) =
    SettingsItemViews.addSwitchItem(this, ctx, func)

fun ViewGroup.addColorItem(ctx: Context, func: ItemColorSwatchBinding.() -> Unit) =
    SettingsItemViews.addColorItem(this, ctx, func)

fun ViewGroup.addValueItem(ctx: Context, func: ImageSwitchBinding.() -> Unit) =
    SettingsItemViews.addValueItem(this, ctx, func)

fun ItemDividerBinding.setHeaderTitle(titleRes: Int? = null, title: String? = null) =
    SettingsItemViews.setHeaderTitle(this, titleRes, title)

fun ItemDividerBinding.setHeaderSubtitle(subtitleRes: Int? = null, subtitle: String? = null) =
    SettingsItemViews.setHeaderSubtitle(this, subtitleRes, subtitle)

fun ItemDividerBinding.hideDivider() = SettingsItemViews.hideDivider(this)

fun ItemCircleIconBinding.setGroupTitle(titleRes: Int? = null, title: String? = null) =
    SettingsItemViews.setGroupTitle(this, titleRes, title)

fun ItemCircleIconBinding.setGroupSubtitle(subtitleRes: Int? = null, subtitle: String? = null) =
    SettingsItemViews.setGroupSubtitle(this, subtitleRes, subtitle)

fun ItemCircleIconBinding.setGroupIcon(
    iconRes: Int? = null, drawable: Drawable? = null, useRoundIcon: Boolean = false, triggered: Boolean = false
) = SettingsItemViews.setGroupIcon(this, iconRes, drawable, useRoundIcon, triggered)

fun ItemCircleIconBinding.setGroupClickListener(listener: () -> Unit) =
    SettingsItemViews.setGroupClickListener(this, listener)

fun SwitchItemBinding.setSwitchTitle(titleRes: Int? = null, title: String? = null) =
    SettingsItemViews.setSwitchTitle(this, titleRes, title)

fun SwitchItemBinding.setSwitchSubtitle(subtitleRes: Int? = null, subtitle: String? = null) =
    SettingsItemViews.setSwitchSubtitle(this, subtitleRes, subtitle)

fun SwitchItemBinding.setSwitchIcon(iconRes: Int? = null, drawable: Drawable? = null) =
    SettingsItemViews.setSwitchIcon(this, iconRes, drawable)

fun SwitchItemBinding.setSwitchState(
    checked: Boolean? = null, pref: PreferenceKey? = null, defaultValue: Boolean = false,
    listener: ((Boolean) -> Unit)? = null
) = SettingsItemViews.setSwitchState(this, checked, pref, defaultValue, listener)

fun ItemColorSwatchBinding.setColorTitle(titleRes: Int? = null, title: String? = null) =
    SettingsItemViews.setColorTitle(this, titleRes, title)

fun ItemColorSwatchBinding.setColorIcon(iconRes: Int? = null, drawable: Drawable? = null) =
    SettingsItemViews.setColorIcon(this, iconRes, drawable)

fun ItemColorSwatchBinding.setColorIndicator(color: Int) = SettingsItemViews.setColorIndicator(this, color)

fun ItemColorSwatchBinding.setColorClickListener(listener: () -> Unit) =
    SettingsItemViews.setColorClickListener(this, listener)

fun ImageSwitchBinding.setValueTitle(titleRes: Int? = null, title: String? = null) =
    SettingsItemViews.setValueTitle(this, titleRes, title)

fun ImageSwitchBinding.setValueIcon(iconRes: Int? = null, drawable: Drawable? = null) =
    SettingsItemViews.setValueIcon(this, iconRes, drawable)

fun ImageSwitchBinding.setValueText(
    pref: PreferenceKey? = null, textRes: Int? = null, text: String? = null,
    fallbackRes: Int? = null, fallback: String? = null
) = SettingsItemViews.setValueText(this, pref, textRes, text, fallbackRes, fallback)

fun ImageSwitchBinding.setValueClickListener(listener: (TextView) -> Unit) =
    SettingsItemViews.setSwitchClickListener(this, listener)
