/*
 * Dispatches a click to one of sixteen numbered actions on the main activity, chosen by the action
 * code fixed at construction; any other code goes to the default branch. The actions exit the app,
 * select menu entries, close the rating and ad overlay, start consent, open the store listing,
 * show an interstitial, buy the premium product, and hide header, footer and logo views. Each
 * branch reads the activity's binding afresh before every view access and stops with an exception
 * if it is still null. The listener must therefore only fire after the binding has been set.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.billing.BillingConnector;
import app.billing.PurchaseCallback;
import app.billing.PurchaseResponse;
import app.common.ProductQueryRequest;
import app.databinding.NumerologyScreenBinding;
import app.helpers.ProductQuery;
import app.holder.BillingHolder;
import app.playbilling.BillingClientWrapper;
import app.playbilling.ProductDetailsItem;
import app.products.ProductBuilder;
import app.util.NullChecks;
import proposito.angelical.numerologia.MainActivity;

/**
 * The same class serves every button: behaviour depends only on the action code passed in, never
 * on the clicked view.
 */
public final class MainClickListener implements View.OnClickListener {

    /**
     * Identificador de la acción
     */
    public final int action;
    /**
     * MainActivity
     */
    public final MainActivity activity;

    // Constructor
    public MainClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Codes 1 to 5 map directly to the menu index of the same number. Codes above 15 or below
        // 0 fall to the default branch.
        switch (action) {
            case 0:
                // envío la tarea al fondo
                boolean _setupDone = MainActivity.setupDone;
                // The task is moved to the back first, so the activity leaves the screen before
                // the process is terminated with exit status -1.
                activity.moveTaskToBack(true);
                // finalizo la aplicación
                System.exit(-1);
                // System.exit does not return normally. The throw keeps the compiler from treating
                // case 0 as falling through into case 1.
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            case 1:
                // selecciono la opción 1
                _setupDone = MainActivity.setupDone;
                activity.selectMenuItem(1);
                break;
            case 2:
                // selecciono la opción 2
                _setupDone = MainActivity.setupDone;
                activity.selectMenuItem(2);
                break;
            case 3:
                // selecciono la opción 3
                _setupDone = MainActivity.setupDone;
                activity.selectMenuItem(3);
                break;
            case 4:
                // selecciono la opción 4
                _setupDone = MainActivity.setupDone;
                activity.selectMenuItem(4);
                break;
            case 5:
                // selecciono la opción 5
                _setupDone = MainActivity.setupDone;
                activity.selectMenuItem(5);
                break;
            case 6:
                // guardo la valoración y oculto el diálogo
                _setupDone = MainActivity.setupDone;
                // Stores 5 as a float under the key mrated, the same value action 9 writes, before
                // closing the overlay.
                activity.setPref(5F, "mrated");
                NumerologyScreenBinding _binding = activity.binding;
                if (_binding == null) {
                    // throwUninitialized reports the missing binding. The following throw null
                    // raises a NullPointerException if that call ever returns, so execution never
                    // continues with a null binding.
                    NullChecks.throwUninitialized("binding");
                    throw null;
                } else {
                    // animacion
                    _binding.overlayLayout.startAnimation(AnimationUtils.loadAnimation(activity, 2130771999));
                    // animacion
                    NumerologyScreenBinding _binding1 = activity.binding;
                    if (_binding1 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    } else {
                        // establezco la animación
                        _binding1.adLayout.startAnimation(AnimationUtils.loadAnimation(activity, 2130772026));
                        // oculto el diálogo
                        NumerologyScreenBinding _binding2 = activity.binding;
                        if(_binding2 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        } else {
                            // Each animation is started before its view is made INVISIBLE.
                            // INVISIBLE keeps the view's space in the layout, unlike the GONE used
                            // on action 9's store path.
                            _binding2.overlayLayout.setVisibility(View.INVISIBLE);
                            // oculto el diálogo
                            NumerologyScreenBinding _binding3 = activity.binding;
                            if(_binding3 == null) {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            } else {
                                _binding3.adLayout.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }
                break;
            case 7:
                // guardo la fecha de la última valoración
                _setupDone = MainActivity.setupDone;
                // Instead of a rating, action 7 records the current time in milliseconds under
                // lastrated, then closes the overlay exactly as action 6 does.
                activity.setPref(System.currentTimeMillis(), "lastrated");
                NumerologyScreenBinding _binding4 = activity.binding;
                if (_binding4 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                } else {
                    // establezco la animación
                    _binding4.overlayLayout.startAnimation(AnimationUtils.loadAnimation(activity, 2130771999));
                    // establezco la animación
                    NumerologyScreenBinding _binding5 = activity.binding;
                    if(_binding5 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    } else {
                        _binding5.adLayout.startAnimation(AnimationUtils.loadAnimation(activity, 2130772026));
                        // oculto el diálogo
                        NumerologyScreenBinding _binding6 = activity.binding;
                        if (_binding6 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        } else {
                            _binding6.overlayLayout.setVisibility(View.INVISIBLE);
                            // oculto el diálogo
                            NumerologyScreenBinding _binding7 = activity.binding;
                            if (_binding7 == null) {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            } else {
                                _binding7.adLayout.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }
                break;
            case 8:
                // muestro la carga y solicito el consentimiento
                NumerologyScreenBinding _binding8 = activity.binding;
                if(_binding8 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                } else {
                    // Shows and starts the loading spinner and hides the life path panel before
                    // asking for consent, so the spinner is already visible while the request
                    // runs.
                    _binding8.progressLoading.setVisibility(View.VISIBLE);
                    NumerologyScreenBinding _binding9 = activity.binding;
                    if(_binding9 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    } else {
                        _binding9.progressLoading.start();
                        NumerologyScreenBinding _binding10 = activity.binding;
                        if(_binding10 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        } else {
                            _binding10.lifePathLayout.setVisibility(View.GONE);
                            // Passes true here, whereas action 13 calls requestConsent with false;
                            // what the flag does is decided by the activity.
                            activity.requestConsent(true);
                        }
                    }
                }
                break;
            // A selected index of 4 or more (for example 4 or 5) opens the store listing and sets
            // shareRequested, while 3 or less shows a toast instead. Both paths hide the overlay
            // and ad layout, and afterwards both store mrated = 5.
            case 9:
                // con una selección de 4 o más abro la tienda
                if(activity.selectedIndex >= 4) {
                    NumerologyScreenBinding _binding11 = activity.binding;
                    if(_binding11 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    } else {
                        // establezco la animación
                        _binding11.overlayLayout.startAnimation(AnimationUtils.loadAnimation(activity, 2130771999));
                        // This flag is set only on the store path; the toast path leaves it
                        // unchanged.
                        activity.shareRequested = true;
                        // establezco la animación
                        NumerologyScreenBinding _binding12 = activity.binding;
                        if(_binding12 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        } else {
                            _binding12.adLayout.startAnimation(AnimationUtils.loadAnimation(activity, 2130772026));
                            // oculto el diálogo
                            NumerologyScreenBinding _binding13 = activity.binding;
                            if(_binding13 == null) {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            } else {
                                // These views are set to GONE here, not INVISIBLE as on the toast
                                // path, so they give up their layout space before the store opens.
                                _binding13.overlayLayout.setVisibility(View.GONE);
                                // oculto el diálogo
                                NumerologyScreenBinding _binding14 = activity.binding;
                                if(_binding14 == null) {
                                    NullChecks.throwUninitialized("binding");
                                    throw null;
                                } else {
                                    _binding14.adLayout.setVisibility(View.GONE);
                                    // abro la ficha de la app en la tienda
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
                                    activity.startActivity(intent);
                                }
                            }
                        }
                    }
                } else {
                    // aviso al usuario
                    Toast.makeText(activity, activity.getString(2131886373), Toast.LENGTH_SHORT).show();
                    NumerologyScreenBinding _binding15 = activity.binding;
                    if(_binding15 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    } else {
                        // establezco la animación
                        _binding15.overlayLayout.startAnimation(AnimationUtils.loadAnimation(activity, 2130771999));
                        // establezco la animación
                        NumerologyScreenBinding _binding16 = activity.binding;
                        if(_binding16 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        } else {
                            _binding16.adLayout.startAnimation(AnimationUtils.loadAnimation(activity, 2130772026));
                            // oculto el diálogo
                            NumerologyScreenBinding _binding17 = activity.binding;
                            if(_binding17 == null) {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            } else {
                                _binding17.overlayLayout.setVisibility(View.INVISIBLE);
                                // oculto el diálogo
                                NumerologyScreenBinding _binding18 = activity.binding;
                                if(_binding18 == null) {
                                    NullChecks.throwUninitialized("binding");
                                    throw null;
                                } else {
                                    _binding18.adLayout.setVisibility(View.INVISIBLE);
                                }
                            }
                        }
                    }
                }
                // Runs after either branch, so even a selection below 4 marks the rating as done
                // with the value 5.
                activity.setPref(5F, "mrated");
                break;
            case 10:
                // muestro el anuncio intersticial si existe
                final InterstitialAd _nextInterstitialAd = activity.nextInterstitialAd;
                // With no preloaded interstitial, the click goes straight to handleDeepLink.
                // Otherwise the full-screen callback is attached before show, so the ad's events
                // reach the activity.
                if (_nextInterstitialAd != null) {
                    // asigno la devolución de llamada
                    _nextInterstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(activity, 0));
                    // muestro el anuncio
                    final InterstitialAd nextInterstitialAd1 = activity.nextInterstitialAd;
                    // The field is read again before showing, and show is skipped if it was
                    // cleared in between.
                    if (nextInterstitialAd1 != null) {
                        nextInterstitialAd1.show(activity);
                    }
                } else {
                    activity.handleDeepLink();
                }
                break;
            // Does nothing for a premium user. Otherwise it buys premiumProductId through the
            // billing connector, using cached product details when present and a fresh product
            // query when not.
            case 11:
                // compruebo que el usuario sea premium
                if (!activity.isPremium) {
                    // compro el producto
                    BillingHolder _billingConnector = activity.billingConnector;
                    // A null billing holder or product id fails here, before any billing work
                    // starts.
                    NullChecks.checkNotNull(_billingConnector);
                    String _premiumProductId = activity.premiumProductId;
                    NullChecks.checkNotNullParameter(_premiumProductId, "sku");
                    BillingConnector connector = ((BillingConnector) _billingConnector.connector);
                    if (connector == null) {
                        // The holder exists but its connector was never initialised, so the click
                        // is aborted with an unchecked exception.
                        throw new RuntimeException("Call IapConnector to initialize billing service");
                    }
                    // If the SKU is not ready, the purchase is only logged and abandoned; no
                    // PurchaseCallback is created.
                    if (!connector.isSkuReady(_premiumProductId)) {
                        connector.log("buy. Google billing service is not ready yet. (SKU is not ready yet -1)");
                    } else {
                        // cargo la devolución de llamada
                        PurchaseCallback purchaseCallback = new PurchaseCallback(connector, activity, 0);
                        BillingClientWrapper billingClientWrapper = ((BillingClientWrapper) connector.billingClient);
                        // A missing or not-ready client skips the lookup entirely and completes
                        // the callback with null in the else branch below.
                        if (billingClientWrapper != null && billingClientWrapper.isReady()) {
                            // obtengo los detalles del producto
                            ProductDetailsItem details = (ProductDetailsItem) ((LinkedHashMap) connector.productDetailsMap).get(_premiumProductId);
                            // Cached details from productDetailsMap let the purchase proceed at
                            // once, without a product query.
                            if (details != null) {
                                purchaseCallback.complete(details);
                            } else {
                                // un producto con el identificador completo
                                ArrayList list = new ArrayList<>();
                                // With no cached details, builds a query for a single in-app
                                // product whose id is the premium id.
                                ProductBuilder newBuilder = new ProductBuilder(1);
                                newBuilder.productId = _premiumProductId;
                                newBuilder.productType = "inapp";
                                list.add(newBuilder.build());
                                // creo la consulta del producto
                                ProductQuery productQuery = new ProductQuery(11, false);
                                productQuery.setProducts(list);
                                // detalles del producto de la consulta
                                BillingClientWrapper _mBillingClient = ((BillingClientWrapper) connector.billingClient);
                                if (_mBillingClient == null) {
                                    NullChecks.throwUninitialized("mBillingClient");
                                    throw null;
                                } else {
                                    List queryProductDetailsParams = productQuery.products;
                                    // A query with a null product list is rejected with
                                    // IllegalArgumentException before it reaches the client.
                                    if (queryProductDetailsParams == null) {
                                        throw new IllegalArgumentException("Product list must be set to a non empty list.");
                                    }
                                    // The query is asynchronous. PurchaseResponse gets the
                                    // connector, callback and product id so it can carry on with
                                    // the purchase once details arrive.
                                    _mBillingClient.queryProductDetails(new ProductQueryRequest(productQuery), new PurchaseResponse(connector, purchaseCallback, _premiumProductId, 0));
                                }
                            }
                        } else {
                            connector.log("buy. Google billing service is not ready yet.(mBillingClient is not ready yet - 001)");
                            // Completing with null passes the not-ready case to PurchaseCallback
                            // rather than leaving the click without a result.
                            purchaseCallback.complete(null);
                        }
                    }
                }
                break;
            case 12:
                // oculto el icono
                NumerologyScreenBinding _binding19 = activity.binding;
                if(_binding19 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                } else {
                    // The logo's animation is cleared before the logo is set to GONE, so no
                    // running animation stays attached to the hidden view. The info panel is
                    // hidden afterwards.
                    _binding19.logoImage.clearAnimation();
                    NumerologyScreenBinding _binding20 = activity.binding;
                    if(_binding20 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    } else {
                        _binding20.logoImage.setVisibility(View.GONE);
                        activity.hideInfoPanel();
                    }
                }
                break;
            case 13:
                // solicito el consentimiento
                _setupDone = MainActivity.setupDone;
                // Makes the same consent request as action 8 but with false, and without showing
                // the spinner or hiding the life path panel.
                activity.requestConsent(false);
                break;
            case 14:
                // actualizo el mensaje
                _setupDone = MainActivity.setupDone;
                activity.refreshMessage();
                break;
            // A visible ad container leads to reloading banners; otherwise a restart dialog is
            // shown. The footer is hidden in both cases.
            case 15:
                NumerologyScreenBinding _binding21 = activity.binding;
                if(_binding21 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                } else {
                    // compruebo que estén mostrando el anuncio
                    if (_binding21.adContainer.getVisibility() == View.VISIBLE) {
                        // vuelvo a cargar el anuncio
                        activity.loadBannerAds();
                    } else {
                        // muestro el mensaje de reinicio
                        activity.showRestartDialog();
                    }
                }
                // oculto
                NumerologyScreenBinding _binding23 = activity.binding;
                if(_binding23 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                } else {
                    _binding23.footerLayout.setVisibility(View.GONE);
                }
                break;
            // Any code not listed, such as 16 or -1, animates the header out and sets it GONE
            // right after starting that animation.
            default:
                // establezco la animación
                NumerologyScreenBinding _binding22 = activity.binding;
                if (_binding22 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                } else {
                    // animo la salida de la cabecera
                    _binding22.headerLayout.startAnimation(AnimationUtils.loadAnimation(activity, 2130772003));
                    // ocultar
                    NumerologyScreenBinding _binding5 = activity.binding;
                    if(_binding5 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    } else {
                        _binding5.headerLayout.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }
}
