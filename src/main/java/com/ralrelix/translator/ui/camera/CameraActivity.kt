package com.ralrelix.translator.ui.camera

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralrelix.translator.Activity.BaseActivity

/** Hosts CameraFragment, which reads text from a picture and hands it back as this activity's result. */
class CameraActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, CameraFragment())
                .commit()
        }
    }

    companion object {
        fun startIntent(context: Context) = Intent(context, CameraActivity::class.java)

        fun start(context: Context) = context.startActivity(startIntent(context))
    }
}
