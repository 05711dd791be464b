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
    startActivity(intent)
    // Finishing removes this forwarding activity from the back stack, so Back never returns here.
    finish()
  }
}
