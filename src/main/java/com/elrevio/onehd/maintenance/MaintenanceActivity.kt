/*
 * Shows a maintenance screen with a name and message taken from intent extras built by newIntent.
 * When an extra is missing or null, a string resource is used instead. Both values reach the
 * inflated layout through a view model.
 */
package com.elrevio.onehd.maintenance

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

import com.elrevio.onehd.R
import com.elrevio.onehd.databinding.ActivityMaintenanceBinding

class MaintenanceActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMaintenanceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A null argument to newIntent is stored as a null extra, so getStringExtra returns null
        // and the resource string applies.
        val maintenanceName = intent.getStringExtra(EXTRA_MAINTENANCE_NAME)
            ?: getString(R.string.default_maintenance_message)
        val maintenanceMessage = intent.getStringExtra(EXTRA_MAINTENANCE_MESSAGE)
            ?: getString(R.string.default_maintenance_message)

        binding.viewModel = MaintenanceViewModel(
            maintenanceName,
            maintenanceMessage,
        )

        // The enabled callback replaces default back handling and only finishes this activity.
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            },
        )
    }

    companion object {
        private const val EXTRA_MAINTENANCE_NAME = "extra maintenance name"
        private const val EXTRA_MAINTENANCE_MESSAGE = "extra maintenance message"

        fun newIntent(context: Context, name: String?, message: String?): Intent {
            return Intent(context, MaintenanceActivity::class.java).apply {
                // If this activity already runs in the task, CLEAR_TOP closes every activity above
                // it instead of stacking another copy.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra(EXTRA_MAINTENANCE_NAME, name)
                putExtra(EXTRA_MAINTENANCE_MESSAGE, message)
            }
        }
    }
}
