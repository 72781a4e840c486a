/*
 * Abstract binding for the time picker row that a sheet includes. It exposes two icon and
 * container pairs and twelve RobotoTextView labels as final fields, assigned once in the
 * constructor. The first label is stored under the name hintLabel.
 */
package com.mk.baseapp.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.views.RobotoTextView;

public abstract class MultiTextSheetBinding extends ViewDataBinding {
  /**
   * The first icon and the LinearLayout around it; the second pair follows as secondIcon and
   * secondContainer.
   */
  public final ImageView icon;

  public final LinearLayout container;

  public final ImageView secondIcon;

  public final LinearLayout secondContainer;

  /**
   * Filled from the constructor parameter label1, so code that expects a label1 field reads this
   * one instead.
   */
  public final RobotoTextView hintLabel;

  /**
   * label2 to label12 are assigned from the parameters of the same names.
   */
  public final RobotoTextView label2;

  public final RobotoTextView label3;

  public final RobotoTextView label4;

  public final RobotoTextView label5;

  public final RobotoTextView label6;

  public final RobotoTextView label7;

  public final RobotoTextView label8;

  public final RobotoTextView label9;

  public final RobotoTextView label10;

  public final RobotoTextView label11;

  public final RobotoTextView label12;

  /**
   * Parameter order is the contract with the subclass's super call. For example, the 6th view
   * argument is label1, which becomes hintLabel and is filled from slot 1, R.id.timeLabel1.
   */
  protected MultiTextSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout container, ImageView secondIcon, LinearLayout secondContainer,
      View divider, RobotoTextView label1, RobotoTextView label2, RobotoTextView label3,
      RobotoTextView label4, RobotoTextView label5, RobotoTextView label6, RobotoTextView label7,
      RobotoTextView label8, RobotoTextView label9, RobotoTextView label10,
      RobotoTextView label11, RobotoTextView label12, LinearLayout labelContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.secondIcon = secondIcon;
    this.secondContainer = secondContainer;
    this.hintLabel = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.label10 = label10;
    this.label11 = label11;
    this.label12 = label12;
  }
}
