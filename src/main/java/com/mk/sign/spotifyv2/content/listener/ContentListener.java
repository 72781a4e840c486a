/*
 * Callback contract through which the container and content views report card, item, empty-slot
 * and more clicks.
 */
package com.mk.sign.spotifyv2.content.listener;

public interface ContentListener {
    void onContainerAction(String containerId, String title, String subtitle, boolean notification);

    void onEmptyClicked();

    void onItemAction(String containerId, String contentId);

    void onMoreClicked(String id);

    public void onContentClicked(String id);
}
