/*
 * Declares how WidgetSettings rows keyed by a long widget id are read, updated, re-keyed and
 * deleted, singly or all at once.
 */
package com.mk.sign.spotifyv2.data;

import com.mk.sign.spotifyv2.data.container.WidgetSettings;

import java.util.List;

public interface WidgetDao {

  int updateWidgetId(long oldWidgetId, long newWidgetId);

  void update(WidgetSettings widgetSettings);

  List<WidgetSettings> getAll();

  void deleteAll();

  WidgetSettings getById(long widgetId);

  int deleteById(long widgetId);
}
