/*
 * Stand-in for the YouTube Android Player API, which no registry here serves and whose player
 * is the YouTube app, which these machines lack.
 */
package com.google.android.youtube.player;

/**
 * The stand-in initialises with any key, so it has no failure to name.
 */
public enum YouTubeInitializationResult {
}
