package com.zensator.visentevents.feature.splash

import android.os.Bundle

import com.zensator.visentevents.R
import com.zensator.visentevents.api.Constants
import com.zensator.visentevents.feature.event.activity.MainActivity
import com.zensator.visentevents.feature.list.activity.EventListActivity
import com.zensator.visentevents.infrastructure.activity.BaseActivity
import com.zensator.visentevents.model.Configuration
import com.zensator.visentevents.model.Global
import com.zensator.visentevents.model.PushMessage
import com.zensator.visentevents.util.Definitions
import com.zensator.visentevents.util.HawkManager
import com.zensator.visentevents.util.UrlUtils
import com.zensator.visentevents.util.showBitmapImage
import kotlinx.android.synthetic.main.activity_splash.*

class SplashActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Startup runs token refresh, then the push-message check, then initEvent; each step hands
        // over to the next whenever it does not navigate itself.
        refreshToken { checkArgumentHasPushMessageWithMenuItem { initEvent() } }
    }

    override fun specifyLayoutResId(): Int {
        return R.layout.activity_splash
    }

    private fun refreshToken(onDoneCallback: (() -> Unit)) {
        // The callback runs in every outcome (no stored token, empty token, refresh success or
        // refresh failure), so startup always continues.
        HawkManager.getProfileData()?.authTokenWithoutJWT?.takeIf { it.isNotEmpty() }
            ?.let { token ->
                fetchData({ api -> api.refreshToken(token) },
                    { onDoneCallback.invoke() },
                    { onDoneCallback.invoke() }, isRefreshToken = true
                )
            } ?: onDoneCallback.invoke()
    }

    /**
     * Si tiene push message con menu_item va directo hacia el detalle de evento
     * correspondiente.
     * En cualquier otro caso va al evento que esta o al listado de eventos.
     */
    internal fun checkArgumentHasPushMessageWithMenuItem(onFailCallback: (() -> Unit)) {
        val pushMessage = getArgument(PushMessage.TAG) as PushMessage?
        val eventSlug = pushMessage?.event?.slug

        // Both menu_item and the event slug are required. That event is then opened directly in
        // MainActivity, skipping the banner, and a failed fetch falls back to initEvent.
        if (pushMessage?.menu_item != null && eventSlug != null) {
            fetchData({ api -> api.getGlobal(eventSlug) },
                { global: Global ->
                    set(global.configuration, false)
                },
                { onFailCallback.invoke() }
            )
        } else onFailCallback.invoke()
    }

    /**
     * Me fijo si hay un evento guardado al cual ir tras hacer una peticion de la configuracion
     * Si no hay evento Guardado llamo a un servicio que trae el listado de eventos o si el app tiene solo un evento
     * tiene que hacer una llamada a otro servicio para que traiga la configuracion del evento.
     */
    internal fun initEvent() {
        // Single-event apps fetch the global data without a slug. With no single event and no
        // saved configuration, default colors are applied and the event list opens.
        if (Constants.isSingleEvent()) {
            fetchData({ api -> api.getGlobal() },
                { global: Global ->
                    setConfiguration(global.configuration, false)
                })
        } else if (HawkManager.hasSavedConfiguration()) {
            val configuration = HawkManager.getConfiguration()
            // The saved event is refreshed by its slug. If the request fails, the stored
            // configuration is used as is, so the saved event still opens.
            fetchData({ api -> api.getGlobal(configuration?.slug) },
                { global: Global ->
                    val newConfiguration = global.configuration
                    HawkManager.saveConfiguration(newConfiguration)
                    setConfiguration(newConfiguration, false)
                },
                { setConfiguration(configuration, false) })
        } else setConfiguration()
    }

    /**
     * Este método dispara el loading para descargar la imagen  o navega directamente
     * hacia la pantalla principal
     */
    private fun setConfiguration(configuration: Configuration? = Definitions.defaultColors,
                                 goToEventList: Boolean = true) {
        if (goToEventList)
            set(configuration, goToEventList)
        else {
            // Si el banner fue tocado no se vuelve a navegar al terminar la carga
            var hasClicked = false
            val onDone = { set(configuration, goToEventList) }
            banner.setOnClickListener {
                hasClicked = true
                // Navigation starts before the link opens, and the later load callback is skipped,
                // so MainActivity is not started twice.
                onDone.invoke()
                UrlUtils.openUrl(configuration?.startupBannerLink)
            }

            showBitmapImage(
                banner, progress_bar, configuration?.startupBannerUrl
            ) {
                if (!hasClicked) onDone.invoke()
            }
        }
    }

    /**
     * Dado un evento actualizo la configuracion y navego a la proxima pantalla
     */
    private fun set(configuration: Configuration?, goToEventList: Boolean) {
        // The configuration is applied before the next screen is launched, so it is already in
        // place when that screen starts.
        Definitions.updateConfiguration(configuration, this)
        runActivityAndFinish(if (goToEventList) EventListActivity::class.java else MainActivity::class.java)
    }

    override fun eventNoActive() {
        super.eventNoActive()
        finish()
    }

    /**
     * En la pantalla inicial del SPLASH es necesario limpiar el perfil guardado en HAWK,
     * a la vez hace la llamada a initEvent para seguir el flujo natural de la aplicacion
     */
    override fun logoutMenuState() {
        super.logoutMenuState()
        // The profile is cleared before initEvent, so later requests carry no Authorization
        // header.
        HawkManager.saveProfileData(null)
        initEvent()

    }
}
