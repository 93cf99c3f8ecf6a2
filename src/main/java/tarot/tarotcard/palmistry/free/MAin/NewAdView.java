/*
 * Inflates the native ad layout into itself and keeps its UnifiedNativeAdView. setNativeAd fills
 * the headline and binds the ad, and getNativeAdView hands the inner view out.
 */
package tarot.tarotcard.palmistry.free.MAin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import tarot.tarotcard.palmistry.free.R;

/**
 * A native ad template: shows nothing until a native ad is set.
 */
public class NewAdView extends FrameLayout {

    private UnifiedNativeAdView nativeAdView;

    public NewAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as root attaches the inflated layout, so the findViewById below can find
        // nativeAdView.
        LayoutInflater.from(context).inflate(R.layout.layoutnative_ad, this);
        nativeAdView = findViewById(R.id.nativeAdView);
    }

    public void setStyles(TemplateStyle styles) {
        // The default style keeps the layout's look.
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        TextView tvHeadline = nativeAdView.findViewById(R.id.tvHeadline);
        tvHeadline.setText(nativeAd.getHeadline());
        // The headline is written before the ad is bound, and the view is made visible only after
        // both.
        nativeAdView.setNativeAd(nativeAd);
        nativeAdView.setVisibility(VISIBLE);
    }

    public UnifiedNativeAdView getNativeAdView() {
        return nativeAdView;
    }
}
