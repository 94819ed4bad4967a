// Stand-in for SuperJumper, another maker's whole game, which the games menu starts: an empty
// activity.
package com.badlogic.androidgames.jumperpro;

import android.app.Activity;

public class SuperJumper extends Activity {
}
