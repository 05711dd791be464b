package net.synevio.faz.ui.activities

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

/**
 * Activity forwarding to the app's splash activity
 */
class SplashActivity : AppCompatActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val intent = Intent(this, net.synevio.faz.SplashActivity::class.java)
    // Hands on the extras of the start, e.g. the link of a tapped widget teaser.
    intent.putExtras(this.intent)
    startActivity(intent)
    // Finishing removes this forwarding activity from the back stack, so Back never returns here.
    finish()
  }
}
