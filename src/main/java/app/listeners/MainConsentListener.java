/*
 * Reacts to consent information updates and native ad loads for the main activity, with the id
 * passed at construction choosing the branch. Id 2 has its own failure path, id 1 its own success
 * path, and every other id takes the default branch of each callback. On success it either shows a
 * localised privacy settings menu entry and loads the consent form, or hides the footer and loads
 * banner ads. Failures either reload banners or show the result panel with a retry button. A
 * loaded native ad is stored on the activity and its template is shown.
 */
package app.listeners;

import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import java.util.Locale;

import app.common.ConsentCallback;
import app.consent.ConsentError;
import app.consent.ConsentFailureListener;
import app.consent.ConsentSuccessListener;
import app.databinding.NumerologyScreenBinding;
import app.helpers.ProductQuery;
import app.util.NullChecks;
import proposito.angelical.numerologia.MainActivity;
import proposito.angelical.numerologia.R;

/**
 * One class serves three listener interfaces. Which callback fires depends on where the instance
 * was registered, while the id only selects branches inside the two consent callbacks.
 */
public final class MainConsentListener implements ConsentSuccessListener, ConsentFailureListener, NativeAd.OnNativeAdLoadedListener {

    /**
     * Identificador de la acción
     */
    public final int id;
    /**
     * MainActivity
     */
    public final MainActivity activity;

    // Constructor
    public MainConsentListener(MainActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateFailure(ConsentError formError) {
        // The default case is listed first but still matches only ids other than 2. It hides the
        // footer, loads banner ads and shows a plain Error toast.
        switch (id) {
            default:
                // mostrar error
                NumerologyScreenBinding _binding = activity.binding;
                if(_binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                } else {
                    _binding.footerLayout.setVisibility(View.GONE);
                }
                activity.loadBannerAds();
                Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                NumerologyScreenBinding _binding1 = activity.binding;
                if (_binding1 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                } else {
                    // With the footer still visible, the failure is reported through hideLoadingAd
                    // and a toast, and pendingCount is left unchanged.
                    if (_binding1.footerLayout.getVisibility() == View.VISIBLE) {
                        activity.hideLoadingAd();
                        Toast.makeText(activity.getApplicationContext(), activity.getString(2131886344), Toast.LENGTH_SHORT).show();
                    } else {
                        // a partir del tercer intento
                        if (++activity.pendingCount >= 3) {
                            // Reached when the pre-incremented pendingCount hits 3: counts of 0
                            // and 1 become 1 and 2 and show the retry panel, while a count of 2
                            // becomes 3 and lands here. Retries then stop: banners are loaded and
                            // the result is hidden.
                            activity.loadBannerAds();
                            NumerologyScreenBinding _binding2 = activity.binding;
                            if (_binding2 == null) {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            } else {
                                // ocultar el resultado
                                _binding2.resultLayout.setVisibility(View.GONE);
                            }
                        } else {
                            // solo si el resultado aún no está visible
                            NumerologyScreenBinding _binding3 = activity.binding;
                            if (_binding3 == null) {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            } else {
                                // The retry panel is shown only if the result is not already
                                // visible, so repeated failures do not restart its animations.
                                if (_binding3.resultLayout.getVisibility() != View.VISIBLE) {
                                    NumerologyScreenBinding _binding4 = activity.binding;
                                    if (_binding4 == null) {
                                        NullChecks.throwUninitialized("binding");
                                        throw null;
                                    } else {
                                        // Reveals the panel with the spinner hidden and the life
                                        // path button shown, then animates the result and stats
                                        // layouts in.
                                        _binding4.resultLayout.setVisibility(View.VISIBLE);
                                        NumerologyScreenBinding _binding5 = activity.binding;
                                        if (_binding5 == null) {
                                            NullChecks.throwUninitialized("binding");
                                            throw null;
                                        } else {
                                            _binding5.progressLoading.setVisibility(View.GONE);
                                            NumerologyScreenBinding _binding6 = activity.binding;
                                            if (_binding6 == null) {
                                                NullChecks.throwUninitialized("binding");
                                                throw null;
                                            } else {
                                                _binding6.lifePathLayout.setVisibility(View.VISIBLE);
                                                NumerologyScreenBinding _binding7 = activity.binding;
                                                if (_binding7 == null) {
                                                    NullChecks.throwUninitialized("binding");
                                                    throw null;
                                                } else {
                                                    _binding7.resultLayout.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), 2130772002));
                                                    NumerologyScreenBinding _binding8 = activity.binding;
                                                    if (_binding8 == null) {
                                                        NullChecks.throwUninitialized("binding");
                                                        throw null;
                                                    } else {
                                                        _binding8.statsLayout.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), 2130772025));
                                                        NumerologyScreenBinding _binding9 = activity.binding;
                                                        if (_binding9 == null) {
                                                            NullChecks.throwUninitialized("binding");
                                                            throw null;
                                                        } else {
                                                            // The button is disabled before UiUpdateTask is
                                                            // posted to run 300 ms later. new Handler() binds to
                                                            // the calling thread's Looper, so this callback must
                                                            // run on a thread that has one, such as the main
                                                            // thread.
                                                            _binding9.lifePathLayout.setEnabled(false);
                                                            // tarea diferida 300 ms
                                                            new Handler().postDelayed(new UiUpdateTask(activity, 1), 300L);
                                                            // establezco el listener de clic
                                                            NumerologyScreenBinding _binding10 = activity.binding;
                                                            if (_binding10 == null) {
                                                                NullChecks.throwUninitialized("binding");
                                                                throw null;
                                                            } else {
                                                                // Clicking runs MainClickListener action 8, which
                                                                // shows the spinner, hides this panel and calls
                                                                // requestConsent(true) again. Each failure on this
                                                                // path can therefore lead to another attempt, until
                                                                // pendingCount reaches 3.
                                                                _binding10.lifePathLayout.setOnClickListener(new MainClickListener(activity, 8));
                                                                // animación del botón
                                                                NumerologyScreenBinding _binding11 = activity.binding;
                                                                if (_binding11 == null) {
                                                                    NullChecks.throwUninitialized("binding");
                                                                    throw null;
                                                                } else {
                                                                    // Adds the share-button animation to the same life
                                                                    // path layout once its click listener is in place.
                                                                    activity.addAnimToBtnShare(_binding11.lifePathLayout);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        switch (id) {
            // For id 1, an available consent form turns on the settings menu entry. Without a
            // form, the loading ad is hidden and banners are loaded straight away.
            case 1:
                // compruebo si hay un formulario de consentimiento disponible
                ConsentInformation _consentInformation = activity.consentInfo;
                // consentInfo must already be set on the activity; a null value fails here.
                NullChecks.checkNotNull(_consentInformation);
                if (_consentInformation.isConsentFormAvailable()) {
                    // obtengo el idioma del usuario
                    String language = Locale.getDefault().getLanguage();
                    // cargo el texto correspondiente
                    String str;
                    if (language != null) {
                        // Switching on hashCode narrows down the language code, and the equals
                        // check rejects any other code that shares the hash; for example, de gives
                        // 100 * 31 + 101 = 3201. Every unmatched code gets the English title.
                        switch (language.hashCode()) {
                            case 3201: {
                                if(language.equals("de")) {
                                    // alemán
                                    str = "Datenschutzeinstellungen";
                                } else {
                                    str = "Privacy Settings";
                                }
                                break;
                            }
                            case 3246: {
                                if(language.equals("es")) {
                                    // español
                                    str = "Ajustes de Privacidad";
                                } else {
                                    str = "Privacy Settings";
                                }
                                break;
                            }
                            case 3276: {
                                if(language.equals("fr")) {
                                    // francés
                                    str = "Paramètres de Confidentialité";
                                } else {
                                    str = "Privacy Settings";
                                }
                                break;
                            }
                            case 3371: {
                                if(language.equals("it")) {
                                    // italiano
                                    str = "Impostazioni Privacy";
                                } else {
                                    str = "Privacy Settings";
                                }
                                break;
                            }
                            case 3580: {
                                if(language.equals("pl")) {
                                    // polaco
                                    str = "Ustawienia Prywatności";
                                } else {
                                    str = "Privacy Settings";
                                }
                                break;
                            }
                            case 3588: {
                                if(language.equals("pt")) {
                                    // portugués
                                    str = "Ajustes de Privacidade";
                                } else {
                                    str = "Privacy Settings";
                                }
                                break;
                            }
                            default:
                                str = "Privacy Settings";
                                break;
                        }
                    } else {
                        str = "Privacy Settings";
                    }
                    // mostrar menú
                    MenuItem menuItem = null;
                    Menu _optionsMenu = activity.optionsMenu;
                    // The options menu may not exist yet. In that case menuItem stays null, the
                    // title and visibility steps are skipped, and the form is still loaded.
                    if(_optionsMenu != null) {
                        menuItem = _optionsMenu.findItem(R.id.settings);
                    }
                    // establezco el título
                    if (menuItem != null) {
                        menuItem.setTitle(str);
                    }
                    // mostrar
                    if (menuItem != null) {
                        menuItem.setVisible(true);
                    }
                    // llamada al SDK de consentimiento
                    ConsentCallback consentCallback = new ConsentCallback(activity, language, menuItem, 28);
                    ProductQuery productQuery = new ProductQuery(activity, 14);
                    // loadConsentForm takes the success listener before the failure listener.
                    // ConsentCallback, built with the language and menu item, receives the loaded
                    // form, and the ProductQuery with code 14 receives a load error.
                    UserMessagingPlatform.loadConsentForm(activity, consentCallback, productQuery);
                } else {
                    // oculto el anuncio de carga
                    activity.hideLoadingAd();
                    // ocultar
                    NumerologyScreenBinding _binding = activity.binding;
                    if(_binding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    } else {
                        _binding.footerLayout.setVisibility(View.GONE);
                    }
                    // cargar anuncios
                    activity.loadBannerAds();
                }
                break;
            // Every id except 1 just hides the footer and loads banner ads on success.
            default:
                // ocultar el pie
                NumerologyScreenBinding _binding12 = activity.binding;
                if(_binding12 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                } else {
                    _binding12.footerLayout.setVisibility(View.GONE);
                }
                // cargar anuncios
                activity.loadBannerAds();
                break;
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        boolean setupDone = MainActivity.setupDone;
        // The null check runs before the try block, so a null ad throws out of this method rather
        // than being swallowed.
        NullChecks.checkNotNullParameter(nativeAd, "nativeAd");
        try {
            // ready is cleared and the ad stored before the binding is touched. If the binding is
            // null, the exception is caught below, leaving the ad stored but its template not
            // shown.
            activity.ready = false;
            activity.nativeAd = nativeAd;
            // muestro el diseño
            NumerologyScreenBinding _binding = activity.binding;
            if (_binding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            } else {
                _binding.adTemplate.setVisibility(View.VISIBLE);
            }
        } catch (Exception ignored) {}
    }
}
