/*
 * Carries one list entry as a plain mutable holder: Item pairs a title and a video id with the
 * view type that list adapters read through getViewType to pick a row layout.
 */
package com.like.funny.video.Model;

public class VideoItem {

    /**
     * viewType starts at 0, so every new Item is a video row until setViewType(1) marks it as an
     * ad row.
     */
    public static class Item {
        String title;
        String videoId;
        /**
         * 0 is a video row, 1 an ad row.
         */
        int viewType = 0;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }
    }
}
