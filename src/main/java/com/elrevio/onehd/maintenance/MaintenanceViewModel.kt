package com.elrevio.onehd.maintenance

/** What the maintenance screen binds: the maintenance's name and its message. */
class MaintenanceViewModel(val name: String, val message: String)
