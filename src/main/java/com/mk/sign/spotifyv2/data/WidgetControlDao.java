/*
 * Declares how WidgetStyle rows keyed by a long widget id are read, written, re-keyed and deleted;
 * updateWidgetId takes the new id first.
 */
package com.mk.sign.spotifyv2.data;

import com.mk.sign.spotifyv2.data.container.WidgetStyle;

import java.util.List;

public interface WidgetControlDao {

  int updateWidgetId(long newWidgetId, long oldWidgetId);

  List<WidgetStyle> getAll();

  WidgetStyle getById(long widgetId);

  void update(WidgetStyle widgetStyle);

  int deleteById(long widgetId);
}
