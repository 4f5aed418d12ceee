package com.elrevio.onehd.player

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Controlador de media con lazy loading que se inicializa de forma asíncrona.
 * 
 * Esta clase permite inicializar el CustomMediaController de forma diferida.
 */
class LazyMediaController(
    private val videoView: BrightcoveExoPlayerVideoView,
    private val isLive: Boolean = false,
    private val lifecycleOwner: LifecycleOwner? = null
) {
    
    companion object {
        private const val INITIALIZATION_DELAY_MS = 0L // Sin delay
    }
    
    /**
     * Estados del controller para tracking de inicialización
     */
    private enum class InitState {
        NOT_STARTED,
        INITIALIZING,
        INITIALIZED
    }
    
    private var controller: CustomMediaController? = null
    private var initializationJob: Job? = null
    private val pendingCompletions = mutableListOf<(CustomMediaController) -> Unit>()
    
    @Volatile
    private var initState: InitState = InitState.NOT_STARTED
    
    /**
     * Inicializa el media controller de forma asíncrona.
     * 
     * @param onProgress Callback para reportar el progreso de inicialización (0.0 - 1.0)
     * @param onComplete Callback cuando la inicialización está completa
     * @param onError Callback en caso de error
     */
    fun initialize(
        onProgress: ((Float) -> Unit)? = null,
        onComplete: ((CustomMediaController) -> Unit)? = null,
        onError: ((Exception) -> Unit)? = null
    ) {
        // A second caller during INITIALIZING has its onComplete queued until the running job
        // finishes.
        if (initState == InitState.INITIALIZED || initState == InitState.INITIALIZING) {
            // Ya inicializado o en proceso
            if (initState == InitState.INITIALIZING) {
                onComplete?.let { pendingCompletions.add(it) }
            } else {
                controller?.let { onComplete?.invoke(it) }
            }
            return
        }
        
        initState = InitState.INITIALIZING
        
        // Without a lifecycleOwner this scope is tied to no lifecycle, so the job stops only
        // through cancel() or release().
        val scope = lifecycleOwner?.lifecycleScope 
            ?: CoroutineScope(Dispatchers.Main + SupervisorJob())
        
        initializationJob = scope.launch {
            try {
                onProgress?.invoke(0f)
                
                // Espera configurable antes de continuar
                delay(INITIALIZATION_DELAY_MS)
                
                // Progress is reported as 0, 0.3, 0.6 and then 1 once the controller is attached.
                onProgress?.invoke(0.3f)
                
                // Verificar si la coroutine sigue activa antes de operaciones costosas
                if (!isActive) return@launch
                
                onProgress?.invoke(0.6f)
                
                // Crear el controller en el hilo principal
                withContext(Dispatchers.Main) {
                    // Skips creating the controller if cancel() ran while the job was switching to
                    // the main thread.
                    if (!isActive) return@withContext
                    
                    if (initState != InitState.INITIALIZED) {
                        controller = CustomMediaController(videoView, isLive)
                        videoView.setMediaController(controller!!)
                    }
                    
                    onProgress?.invoke(1f)
                    // State is set before onComplete so the callback already sees isReady() return
                    // true.
                    initState = InitState.INITIALIZED
                    onComplete?.invoke(controller!!)
                    pendingCompletions.toList().forEach { it(controller!!) }
                    pendingCompletions.clear()
                }
                
            } catch (e: CancellationException) {
                // Cancelación normal de la coroutine, no es un error
                initState = InitState.NOT_STARTED
                // Rethrown so the coroutine completes as cancelled rather than failed.
                throw e
            } catch (e: Exception) {
                // Resetting to NOT_STARTED lets a later initialize() call retry.
                initState = InitState.NOT_STARTED
                onError?.invoke(e)
            }
        }
    }
    
    /**
     * Obtiene el controller si ya está inicializado.
     * @return El CustomMediaController o null si no está inicializado.
     */
    fun getController(): CustomMediaController? = controller
    
    /**
     * Inicializa y obtiene el controller de forma sincrónica.
     * Útil cuando se necesita el controller inmediatamente (ej: al hacer clic en un botón).
     */
    fun initializeImmediately(): CustomMediaController {
        if (initState == InitState.INITIALIZED && controller != null) {
            return controller!!
        }
        
        // Also runs while initialize() is still INITIALIZING; that job then reuses this
        // controller.
        controller = CustomMediaController(videoView, isLive)
        videoView.setMediaController(controller!!)
        initState = InitState.INITIALIZED
        
        return controller!!
    }
    
    /**
     * Cancela la inicialización en progreso.
     */
    fun cancel() {
        initializationJob?.cancel()
        // State resets at once, without waiting for the job to stop; an existing controller is
        // kept.
        initState = InitState.NOT_STARTED
    }
    
    /**
     * Verifica si el controller está listo para usar.
     */
    fun isReady(): Boolean = initState == InitState.INITIALIZED && controller != null
    
    /**
     * Libera recursos.
     */
    fun release() {
        cancel()
        controller = null
        initState = InitState.NOT_STARTED
    }
}
