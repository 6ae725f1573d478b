// Stand-in for Unity's player activity (Unity isn't served here): a plain Activity where the game would run.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
