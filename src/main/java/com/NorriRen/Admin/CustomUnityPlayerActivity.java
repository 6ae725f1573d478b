package com.NorriRen.Admin;

import com.unity3d.player.UnityPlayerActivity;

/**
 * The game's activity: the launcher starts it and the push notification opens it.
 */
public class CustomUnityPlayerActivity extends UnityPlayerActivity {
}
