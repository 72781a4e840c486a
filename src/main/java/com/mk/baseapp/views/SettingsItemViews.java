/*
 * Builds settings-screen rows from data-binding layouts and fills them in. Each add method
 * inflates a binding through its create counterpart, stores the Context on the binding, runs the
 * caller's configuration block, then attaches the row's root to the parent. The set methods called
 * inside that block use the stored Context to turn resource IDs into strings and tinted drawables.
 * Text setters need a resource ID or a literal and prefer the literal. Switch and value rows can
 * read stored preferences through PrefsHelper, and switch rows also write them. Each $default
 * method clears the arguments flagged in a bit mask and then delegates.
 */
package com.mk.baseapp.views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.graphics.ColorUtils;
import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.R;
import com.mk.baseapp.binding.ImageSwitchBinding;
import com.mk.baseapp.binding.ItemCircleIconBinding;
import com.mk.baseapp.binding.ItemColorSwatchBinding;
import com.mk.baseapp.binding.ItemDividerBinding;
import com.mk.baseapp.binding.SwitchItemBinding;
import com.mk.baseapp.util.PreferenceKey;
import com.mk.baseapp.util.PrefsHelper;
import com.mk.baseapp.util.ThemeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsItemViews {

   /**
    * Lets any binding type be attached or shown through its root view without knowing the concrete
    * generated class.
    */
   public static final View getRootView(ViewDataBinding binding) {
      View root = binding.getRoot();
      return root;
   }

   /**
    * The configuration block runs inside createColorItem, before the row is attached, so every
    * setter's effect is in place by the time the parent lays it out; the same order holds for the
    * other four add methods.
    */
   public static final ItemColorSwatchBinding addColorItem(ViewGroup parent, Context ctx, Function1<? super ItemColorSwatchBinding, Unit> func) {
      ItemColorSwatchBinding item = createColorItem(ctx, func);
      parent.addView(getRootView(item));
      return item;
   }

   public static final ItemCircleIconBinding addGroupItem(ViewGroup parent, Context ctx, Function1<? super ItemCircleIconBinding, Unit> func) {
      ItemCircleIconBinding item = createGroupItem(ctx, func);
      parent.addView(getRootView(item));
      return item;
   }

   public static final ItemDividerBinding addHeaderItem(ViewGroup parent, Context ctx, Function1<? super ItemDividerBinding, Unit> func) {
      ItemDividerBinding item = createHeaderItem(ctx, func);
      parent.addView(getRootView(item));
      return item;
   }

   public static final SwitchItemBinding addSwitchItem(ViewGroup parent, Context ctx, Function1<? super SwitchItemBinding, Unit> func) {
      SwitchItemBinding item = createSwitchItem(ctx, func);
      parent.addView(getRootView(item));
      return item;
   }

   public static final ImageSwitchBinding addValueItem(ViewGroup parent, Context ctx, Function1<? super ImageSwitchBinding, Unit> func) {
      ImageSwitchBinding item = createValueItem(ctx, func);
      parent.addView(getRootView(item));
      return item;
   }

   /**
    * Shared guard for the text setters: it throws only when both the resource ID and the literal
    * are null, and the method name is put at the front of the message so the caller can tell which
    * setter failed.
    */
   public static final void requireSpecifiedValue(String method, Integer resId, Object value) {
      if (resId == null && value == null) {
         throw new IllegalArgumentException(method + ": You must specify a resource ID or literal value");
      }
   }

   /**
    * Same check as requireSpecifiedValue, used by setSwitchState to insist on either an explicit
    * checked state or a preference key.
    */
   public static final void requireAnyValue(String method, Object value, Object fallback) {
      if (value == null && fallback == null) {
         throw new IllegalArgumentException(method + ": You must specify a resource ID or literal value");
      }
   }

   public static final ItemColorSwatchBinding createColorItem(Context ctx, Function1<? super ItemColorSwatchBinding, Unit> func) {
      ItemColorSwatchBinding item = ItemColorSwatchBinding.inflate(LayoutInflater.from(ctx));
      // The Context must be stored before func runs, because every setter reads
      // binding.getContext() to resolve resources and skips that lookup when it is null.
      item.setContext(ctx);
      // The caller's block does all row-specific setup; the row is returned only after it
      // finishes.
      func.invoke(item);
      return item;
   }

   public static final ItemCircleIconBinding createGroupItem(Context ctx, Function1<? super ItemCircleIconBinding, Unit> func) {
      ItemCircleIconBinding item = ItemCircleIconBinding.inflate(LayoutInflater.from(ctx));
      item.setContext(ctx);
      func.invoke(item);
      return item;
   }

   public static final ItemDividerBinding createHeaderItem(Context ctx, Function1<? super ItemDividerBinding, Unit> func) {
      ItemDividerBinding item = ItemDividerBinding.inflate(LayoutInflater.from(ctx));
      item.setContext(ctx);
      func.invoke(item);
      return item;
   }

   public static final SwitchItemBinding createSwitchItem(Context ctx, Function1<? super SwitchItemBinding, Unit> func) {
      SwitchItemBinding item = SwitchItemBinding.inflate(LayoutInflater.from(ctx));
      item.setContext(ctx);
      func.invoke(item);
      return item;
   }

   public static final ImageSwitchBinding createValueItem(Context ctx, Function1<? super ImageSwitchBinding, Unit> func) {
      ImageSwitchBinding item = ImageSwitchBinding.inflate(LayoutInflater.from(ctx));
      item.setContext(ctx);
      func.invoke(item);
      return item;
   }

   /**
    * Replaces any earlier click listener on the container, so only the last listener set is
    * called.
    */
   public static final void setColorClickListener(ItemColorSwatchBinding binding, Function0<Unit> listener) {
      binding.container.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            listener.invoke();
         }
      });
   }

   public static final void setColorIcon(ItemColorSwatchBinding binding, Integer iconRes, Drawable drawable) {
      ImageView iconView = binding.icon;
      // A passed drawable takes priority; the resource is loaded as a tinted drawable only when no
      // drawable was given and a Context is present.
      if (drawable == null && iconRes != null) {
         Context context = binding.getContext();
         if (context != null) {
            drawable = ThemeUtils.getTintedDrawable(context, iconRes, null, false, 12, null);
         }
      }

      // The drawable becomes the view's background; if both arguments were null the background is
      // cleared, but the icon is still made visible.
      iconView.setBackground(drawable);
      binding.icon.setVisibility(View.VISIBLE);
      binding.icon.setColorFilter(ThemeUtils.resolveThemeColor(binding.getContext(), androidx.appcompat.R.attr.iconTint));
   }

   /**
    * Bit 1 resets iconRes and bit 2 resets drawable; for example, mask 2 keeps the given iconRes
    * and clears drawable, so the icon is loaded from the resource.
    */
   public static void setColorIcon$default(ItemColorSwatchBinding binding, Integer iconRes, Drawable drawable, int mask, Object unused) {
      if ((mask & 1) != 0) {
         iconRes = null;
      }

      if ((mask & 2) != 0) {
         drawable = null;
      }

      setColorIcon(binding, iconRes, drawable);
   }

   public static final void setColorIndicator(ItemColorSwatchBinding binding, int color) {
      double luminance = ColorUtils.calculateLuminance(color);
      // Light colours get an outline so the swatch stays visible on a light background
      ImageView outline = binding.shapeOutline;
      // calculateLuminance returns 0.0 for black and 1.0 for white, so white shows the outline and
      // black hides it; a mid grey such as 0xFF808080 comes to about 0.22 and also hides it.
      outline.setVisibility(luminance > 0.5D ? View.VISIBLE : View.GONE);
      ImageView fill = binding.shapeFil;
      // SRC_ATOP paints the colour only where the fill background already has pixels, so the
      // swatch keeps its shape.
      fill.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
   }

   /**
    * Applies the same outline and fill rules as setColorIndicator to the colour stored under pref,
    * using defaultColor when nothing is stored.
    */
   public static final void setColorIndicatorFromPref(ItemColorSwatchBinding binding, PreferenceKey pref, int defaultColor) {
      int color = PrefsHelper.getInt(pref, defaultColor);
      double luminance = ColorUtils.calculateLuminance(color);
      ImageView outline = binding.shapeOutline;
      outline.setVisibility(luminance > 0.5D ? View.VISIBLE : View.GONE);
      ImageView fill = binding.shapeFil;
      fill.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
   }

   public static final void setColorTitle(ItemColorSwatchBinding binding, Integer titleRes, String title) {
      requireSpecifiedValue("title", titleRes, title);
      TextView titleView = binding.title;
      // The literal wins over the resource; with only a resource and no stored Context the title
      // stays null, and TextView shows null as empty text.
      if (title == null && titleRes != null) {
         Context context = binding.getContext();
         if (context != null) {
            title = context.getString(titleRes);
         }
      }

      titleView.setText(title);
   }

   /**
    * Bit 1 clears titleRes and bit 2 clears title; mask 3 clears both, so setColorTitle then
    * throws IllegalArgumentException from requireSpecifiedValue.
    */
   public static void setColorTitle$default(ItemColorSwatchBinding binding, Integer titleRes, String title, int mask, Object unused) {
      if ((mask & 1) != 0) {
         titleRes = null;
      }

      if ((mask & 2) != 0) {
         title = null;
      }

      setColorTitle(binding, titleRes, title);
   }

   public static final void setGroupClickListener(ItemCircleIconBinding binding, Function0<Unit> listener) {
      binding.container.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            listener.invoke();
         }
      });
   }

   /**
    * Shows exactly one of the two icon views, depending on useRoundIcon.
    */
   public static final void setGroupIcon(ItemCircleIconBinding binding, Integer iconRes, Drawable drawable, boolean useRoundIcon, boolean triggered) {
      if (useRoundIcon) {
         binding.roundIconView.setVisibility(View.VISIBLE);
         binding.icon.setVisibility(View.GONE);
         if (drawable != null) {
            CircleIconView.setIconDrawable$default(binding.roundIconView, drawable, false, 2, null);
         }

         // This runs after the drawable branch, so when both arguments are given the resource icon
         // replaces the drawable in the round view.
         if (iconRes != null) {
            CircleIconView.setIconResource$default(binding.roundIconView, iconRes.intValue(), false, 2, null);
         }

         // The round view's triggered state is toggled, not set, once for each call that passes
         // true.
         if (triggered) {
            binding.roundIconView.toggleTriggered();
         }
      } else {
         binding.icon.setVisibility(View.VISIBLE);
         binding.roundIconView.setVisibility(View.GONE);
         ImageView iconView = binding.icon;
         // In the plain path the precedence is reversed: a passed drawable wins, and the resource
         // is used only when the drawable is null.
         if (drawable == null && iconRes != null) {
            Context context = binding.getContext();
            if (context != null) {
               drawable = ThemeUtils.getTintedDrawable(context, iconRes, null, false, 12, null);
            }
         }

         iconView.setBackground(drawable);
         binding.icon.setColorFilter(ThemeUtils.resolveThemeColor(binding.getContext(), androidx.appcompat.R.attr.iconTint));
      }
   }

   /**
    * Bits 1, 2, 4 and 8 reset iconRes, drawable, useRoundIcon and triggered in that order; mask 12
    * therefore gives a plain, untriggered icon.
    */
   public static void setGroupIcon$default(ItemCircleIconBinding binding, Integer iconRes, Drawable drawable, boolean useRoundIcon, boolean triggered, int mask, Object unused) {
      if ((mask & 1) != 0) {
         iconRes = null;
      }

      if ((mask & 2) != 0) {
         drawable = null;
      }

      if ((mask & 4) != 0) {
         useRoundIcon = false;
      }

      if ((mask & 8) != 0) {
         triggered = false;
      }

      setGroupIcon(binding, iconRes, drawable, useRoundIcon, triggered);
   }

   public static final void setGroupSubtitle(ItemCircleIconBinding binding, Integer subtitleRes, String subtitle) {
      requireSpecifiedValue("subtitle", subtitleRes, subtitle);
      TextView subtitleView = binding.subtitle;
      if (subtitle == null && subtitleRes != null) {
         Context context = binding.getContext();
         if (context != null) {
            subtitle = context.getString(subtitleRes);
         }
      }

      subtitleView.setText(subtitle);
      // The subtitle view is made visible only here, so a group row shows no subtitle until this
      // setter has been called.
      binding.subtitle.setVisibility(View.VISIBLE);
   }

   public static void setGroupSubtitle$default(ItemCircleIconBinding binding, Integer subtitleRes, String subtitle, int mask, Object unused) {
      if ((mask & 1) != 0) {
         subtitleRes = null;
      }

      if ((mask & 2) != 0) {
         subtitle = null;
      }

      setGroupSubtitle(binding, subtitleRes, subtitle);
   }

   public static final void setGroupTitle(ItemCircleIconBinding binding, Integer titleRes, String title) {
      requireSpecifiedValue("title", titleRes, title);
      TextView titleView = binding.title;
      if (title == null && titleRes != null) {
         Context context = binding.getContext();
         if (context != null) {
            title = context.getString(titleRes);
         }
      }

      titleView.setText(title);
   }

   public static void setGroupTitle$default(ItemCircleIconBinding binding, Integer titleRes, String title, int mask, Object unused) {
      if ((mask & 1) != 0) {
         titleRes = null;
      }

      if ((mask & 2) != 0) {
         title = null;
      }

      setGroupTitle(binding, titleRes, title);
   }

   /**
    * Follows the same resolve-then-reveal steps as setGroupSubtitle, applied to the header row's
    * subtitle.
    */
   public static final void setHeaderSubtitle(ItemDividerBinding binding, Integer subtitleRes, String subtitle) {
      requireSpecifiedValue("subtitle", subtitleRes, subtitle);
      TextView subtitleView = binding.subtitle;
      if (subtitle == null && subtitleRes != null) {
         Context context = binding.getContext();
         if (context != null) {
            subtitle = context.getString(subtitleRes);
         }
      }

      subtitleView.setText(subtitle);
      binding.subtitle.setVisibility(View.VISIBLE);
   }

   public static void setHeaderSubtitle$default(ItemDividerBinding binding, Integer subtitleRes, String subtitle, int mask, Object unused) {
      if ((mask & 1) != 0) {
         subtitleRes = null;
      }

      if ((mask & 2) != 0) {
         subtitle = null;
      }

      setHeaderSubtitle(binding, subtitleRes, subtitle);
   }

   public static final void setHeaderTitle(ItemDividerBinding binding, Integer titleRes, String title) {
      requireSpecifiedValue("title", titleRes, title);
      TextView titleView = binding.title;
      if (title == null && titleRes != null) {
         Context context = binding.getContext();
         if (context != null) {
            title = context.getString(titleRes);
         }
      }

      titleView.setText(title);
   }

   public static void setHeaderTitle$default(ItemDividerBinding binding, Integer titleRes, String title, int mask, Object unused) {
      if ((mask & 1) != 0) {
         titleRes = null;
      }

      if ((mask & 2) != 0) {
         title = null;
      }

      setHeaderTitle(binding, titleRes, title);
   }

   /**
    * Takes the value row's binding, not the switch row's, and hands its value TextView to the
    * listener on each click so the caller can update the displayed value.
    */
   public static final void setSwitchClickListener(ImageSwitchBinding binding, Function1<? super TextView, Unit> listener) {
      binding.container.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            RobotoTextView valueView = binding.value;
            listener.invoke(valueView);
         }
      });
   }

   /**
    * Unlike the group row, a drawable and a resource are never both applied here: the resource is
    * used only when the drawable is null.
    */
   public static final void setSwitchIcon(SwitchItemBinding binding, Integer iconRes, Drawable drawable) {
      ImageView iconView = binding.icon;
      if (drawable == null && iconRes != null) {
         Context context = binding.getContext();
         if (context != null) {
            drawable = ThemeUtils.getTintedDrawable(context, iconRes, null, false, 12, null);
         }
      }

      iconView.setBackground(drawable);
      binding.icon.setColorFilter(ThemeUtils.resolveThemeColor(binding.getContext(), androidx.appcompat.R.attr.iconTint));
      binding.icon.setVisibility(View.VISIBLE);
   }

   public static void setSwitchIcon$default(SwitchItemBinding binding, Integer iconRes, Drawable drawable, int mask, Object unused) {
      if ((mask & 1) != 0) {
         iconRes = null;
      }

      if ((mask & 2) != 0) {
         drawable = null;
      }

      setSwitchIcon(binding, iconRes, drawable);
   }

   /**
    * Works with either an explicit state or a preference key; with both, the state is used at
    * start and the key still records later changes.
    */
   public static final void setSwitchState(SwitchItemBinding binding, Boolean checked, PreferenceKey pref, boolean defaultValue, Function1<? super Boolean, Unit> listener) {
      requireAnyValue("switchState", checked, pref);
      SwitchCompat switcher = binding.switcher;
      // An explicit state wins over the stored preference
      boolean initialState;
      if (checked != null) {
         initialState = checked;
      } else {
         initialState = PrefsHelper.getBooleanOrDefault(pref, defaultValue);
      }

      // Setting the initial state before the change listener is registered keeps startup from
      // writing the preference or calling the listener.
      switcher.setChecked(initialState);
      // Tapping anywhere on the row flips the switch, which fires the change listener below, so
      // row taps and switch taps take the same path.
      binding.container.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            binding.switcher.setChecked(!binding.switcher.isChecked());
         }
      });
      binding.switcher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
         @Override
         public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
            // Each change is saved under the key when one was given; with checked only, changes
            // reach the listener but are not stored.
            if (pref != null) {
               PrefsHelper.putBoolean(pref, isChecked);
            }

            if (listener != null) {
               listener.invoke(isChecked);
            }
         }
      });
   }

   /**
    * Bits 1, 2, 4 and 8 reset checked, pref, defaultValue and listener; mask 3 clears both checked
    * and pref, so requireAnyValue throws.
    */
   public static void setSwitchState$default(SwitchItemBinding binding, Boolean checked, PreferenceKey pref, boolean defaultValue, Function1 listener, int mask, Object unused) {
      if ((mask & 1) != 0) {
         checked = null;
      }

      if ((mask & 2) != 0) {
         pref = null;
      }

      if ((mask & 4) != 0) {
         defaultValue = false;
      }

      if ((mask & 8) != 0) {
         listener = null;
      }

      setSwitchState(binding, checked, pref, defaultValue, listener);
   }

   /**
    * Its subtitle view stays hidden until this runs, as with the other rows' subtitles.
    */
   public static final void setSwitchSubtitle(SwitchItemBinding binding, Integer subtitleRes, String subtitle) {
      requireSpecifiedValue("subtitle", subtitleRes, subtitle);
      TextView subtitleView = binding.subtitle;
      if (subtitle == null && subtitleRes != null) {
         Context context = binding.getContext();
         if (context != null) {
            subtitle = context.getString(subtitleRes);
         }
      }

      subtitleView.setText(subtitle);
      binding.subtitle.setVisibility(View.VISIBLE);
   }

   public static void setSwitchSubtitle$default(SwitchItemBinding binding, Integer subtitleRes, String subtitle, int mask, Object unused) {
      if ((mask & 1) != 0) {
         subtitleRes = null;
      }

      if ((mask & 2) != 0) {
         subtitle = null;
      }

      setSwitchSubtitle(binding, subtitleRes, subtitle);
   }

   public static final void setSwitchTitle(SwitchItemBinding binding, Integer titleRes, String title) {
      requireSpecifiedValue("title", titleRes, title);
      TextView titleView = binding.title;
      if (title == null && titleRes != null) {
         Context context = binding.getContext();
         if (context != null) {
            title = context.getString(titleRes);
         }
      }

      titleView.setText(title);
   }

   public static void setSwitchTitle$default(SwitchItemBinding binding, Integer titleRes, String title, int mask, Object unused) {
      if ((mask & 1) != 0) {
         titleRes = null;
      }

      if ((mask & 2) != 0) {
         title = null;
      }

      setSwitchTitle(binding, titleRes, title);
   }

   /**
    * Resolves its icon in the same order as setSwitchIcon, but on the value row's icon view.
    */
   public static final void setValueIcon(ImageSwitchBinding binding, Integer iconRes, Drawable drawable) {
      ImageView iconView = binding.icon;
      if (drawable == null && iconRes != null) {
         Context context = binding.getContext();
         if (context != null) {
            drawable = ThemeUtils.getTintedDrawable(context, iconRes, null, false, 12, null);
         }
      }

      iconView.setBackground(drawable);
      binding.icon.setColorFilter(ThemeUtils.resolveThemeColor(binding.getContext(), androidx.appcompat.R.attr.iconTint));
      binding.icon.setVisibility(View.VISIBLE);
   }

   public static void setValueIcon$default(ImageSwitchBinding binding, Integer iconRes, Drawable drawable, int mask, Object unused) {
      if ((mask & 1) != 0) {
         iconRes = null;
      }

      if ((mask & 2) != 0) {
         drawable = null;
      }

      setValueIcon(binding, iconRes, drawable);
   }

   // Precedence: stored preference, valueRes, value, fallbackRes, fallback, then an empty string
   public static final void setValueText(ImageSwitchBinding binding, PreferenceKey pref, Integer valueRes, String value, Integer fallbackRes, String fallback) {
      TextView valueView = binding.value;
      // For example, with no pref or valueRes, value "A" and fallback "B": resolved stays null,
      // value keeps "A", fallback becomes "A", and the row shows "A". If every source is null, the
      // text is set to an empty string.
      String resolved = null;
      if (pref != null) {
         resolved = PrefsHelper.getString(pref);
      }

      if (resolved == null && valueRes != null) {
         Context context = binding.getContext();
         if (context != null) {
            resolved = context.getString(valueRes);
         }
      }

      // A resolved preference or resource replaces any literal value passed in.
      if (resolved != null) {
         value = resolved;
      }

      if (value == null && fallbackRes != null) {
         Context context = binding.getContext();
         if (context != null) {
            value = context.getString(fallbackRes);
         }
      }

      // Any value found so far replaces the fallback, so fallback only reaches the view when every
      // earlier source was null.
      if (value != null) {
         fallback = value;
      }

      valueView.setText(fallback == null ? "" : fallback);
   }

   /**
    * Bits 1, 2, 4, 8 and 16 reset pref, valueRes, value, fallbackRes and fallback in argument
    * order.
    */
   public static void setValueText$default(ImageSwitchBinding binding, PreferenceKey pref, Integer valueRes, String value, Integer fallbackRes, String fallback, int mask, Object unused) {
      if ((mask & 1) != 0) {
         pref = null;
      }

      if ((mask & 2) != 0) {
         valueRes = null;
      }

      if ((mask & 4) != 0) {
         value = null;
      }

      if ((mask & 8) != 0) {
         fallbackRes = null;
      }

      if ((mask & 16) != 0) {
         fallback = null;
      }

      setValueText(binding, pref, valueRes, value, fallbackRes, fallback);
   }

   public static final void setValueTitle(ImageSwitchBinding binding, Integer titleRes, String title) {
      requireSpecifiedValue("title", titleRes, title);
      TextView titleView = binding.title;
      if (title == null && titleRes != null) {
         Context context = binding.getContext();
         if (context != null) {
            title = context.getString(titleRes);
         }
      }

      titleView.setText(title);
   }

   public static void setValueTitle$default(ImageSwitchBinding binding, Integer titleRes, String title, int mask, Object unused) {
      if ((mask & 1) != 0) {
         titleRes = null;
      }

      if ((mask & 2) != 0) {
         title = null;
      }

      setValueTitle(binding, titleRes, title);
   }

   /**
    * Sets the whole row visible again after hideView.
    */
   public static final void showView(ViewDataBinding binding) {
      View root = binding.getRoot();
      root.setVisibility(View.VISIBLE);
   }

   /**
    * GONE removes the whole row from layout, so the rows around it close the gap.
    */
   public static final void hideView(ViewDataBinding binding) {
      View root = binding.getRoot();
      root.setVisibility(View.GONE);
   }

   /**
    * Only the header's divider line is removed; its title and subtitle stay visible.
    */
   public static final void hideDivider(ItemDividerBinding binding) {
      View divider = binding.divider;
      divider.setVisibility(View.GONE);
   }

   /*
    * The resource-only forms the Kotlin callers use (the defaults of the other arguments written
    * out).
    */
   public static final void setColorTitle(ItemColorSwatchBinding binding, int titleRes) {
      setColorTitle(binding, titleRes, null);
   }

   public static final void setColorIcon(ItemColorSwatchBinding binding, int iconRes) {
      setColorIcon(binding, iconRes, null);
   }

   public static final void setGroupTitle(ItemCircleIconBinding binding, int titleRes) {
      setGroupTitle(binding, titleRes, null);
   }

   public static final void setGroupSubtitle(ItemCircleIconBinding binding, int subtitleRes) {
      setGroupSubtitle(binding, subtitleRes, null);
   }

   public static final void setGroupIcon(ItemCircleIconBinding binding, int iconRes) {
      setGroupIcon(binding, iconRes, null, false, false);
   }

   public static final void setSwitchTitle(SwitchItemBinding binding, int titleRes) {
      setSwitchTitle(binding, titleRes, null);
   }

   public static final void setSwitchSubtitle(SwitchItemBinding binding, int subtitleRes) {
      setSwitchSubtitle(binding, subtitleRes, null);
   }

   public static final void setSwitchIcon(SwitchItemBinding binding, int iconRes) {
      setSwitchIcon(binding, iconRes, null);
   }
}
