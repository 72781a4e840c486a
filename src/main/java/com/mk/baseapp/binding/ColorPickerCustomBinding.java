/*
 * Holds typed references to the views of the custom color picker panel. These are the red, green,
 * brightness and alpha seek bars with their value labels and most of their titles, the hue and
 * saturation rows, a hex label and value, and two icons. A subclass finds the views in the
 * inflated layout and hands them to the constructor. The constructor stores them in public final
 * fields, so callers reach each view without any lookup.
 */
package com.mk.baseapp.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.views.RobotoTextView;

public abstract class ColorPickerCustomBinding extends ViewDataBinding {
  @NonNull
  public final RobotoTextView redValue;

  @NonNull
  public final AppCompatSeekBar redSeekBar;

  @NonNull
  public final RobotoTextView redTitle;

  @NonNull
  public final RobotoTextView greenValue;

  @NonNull
  public final AppCompatSeekBar greenSeekBar;

  @NonNull
  public final RobotoTextView greenTitle;

  @NonNull
  public final LinearLayout hueRow;

  @NonNull
  public final LinearLayout saturationRow;

  @NonNull
  public final RobotoTextView brightnessValue;

  @NonNull
  public final AppCompatSeekBar brightnessSeekBar;

  @NonNull
  public final RobotoTextView alphaValue;

  @NonNull
  public final RobotoTextView hexValue;

  @NonNull
  public final RobotoTextView hexLabel;

  @NonNull
  public final AppCompatSeekBar alphaSeekBar;

  @NonNull
  public final RobotoTextView alphaTitle;

  /**
   * Root container of the panel; the subclass passes the view from mapping slot 0 here.
   */
  @NonNull
  public final ConstraintLayout customRoot;

  @NonNull
  public final ImageView previewIcon;

  @NonNull
  public final ImageView eyedropperIcon;

  /**
   * All views arrive by position, so this parameter order must match the order in which the
   * subclass casts and passes them. Each stored parameter goes into the field of the same name.
   */
  protected ColorPickerCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RobotoTextView redValue, AppCompatSeekBar redSeekBar, RobotoTextView redTitle,
      RobotoTextView greenValue, AppCompatSeekBar greenSeekBar, RobotoTextView greenTitle,
      LinearLayout hueRow, ImageView hueIcon, LinearLayout saturationRow, ImageView separator7,
      RobotoTextView brightnessValue, AppCompatSeekBar brightnessSeekBar,
      RobotoTextView alphaValue, RobotoTextView hexValue, RobotoTextView hexLabel,
      AppCompatSeekBar alphaSeekBar, RobotoTextView alphaTitle, ConstraintLayout customRoot,
      ImageView previewIcon, ImageView eyedropperIcon) {
    // The base class gets the binding component, the layout root and the count of observed local
    // fields, which the subclass passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.redValue = redValue;
    this.redSeekBar = redSeekBar;
    this.redTitle = redTitle;
    this.greenValue = greenValue;
    this.greenSeekBar = greenSeekBar;
    this.greenTitle = greenTitle;
    this.hueRow = hueRow;
    this.saturationRow = saturationRow;
    this.brightnessValue = brightnessValue;
    this.brightnessSeekBar = brightnessSeekBar;
    this.alphaValue = alphaValue;
    this.hexValue = hexValue;
    this.hexLabel = hexLabel;
    this.alphaSeekBar = alphaSeekBar;
    this.alphaTitle = alphaTitle;
    this.customRoot = customRoot;
    this.previewIcon = previewIcon;
    this.eyedropperIcon = eyedropperIcon;
  }
}
