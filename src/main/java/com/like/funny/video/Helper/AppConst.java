/*
 * Holds one app-wide string constant.
 */
package com.like.funny.video.Helper;

public class AppConst {

    /**
     * A static final field, read without creating an instance.
     */
    public static final String DEVELOPER_KEY = "YOUR_YOUTUBE_API_KEY";

}
