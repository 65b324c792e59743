/*
 * Stand-in for the YouTube Android Player API, which no registry here serves and whose player
 * is the YouTube app, which these machines lack.
 */
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
