/*
 * A style carrying no fields; Builder.build returns a new, empty one on each call.
 */
package tarot.tarotcard.palmistry.free.MAin;

/**
 * The look of a NewAdView; the default one keeps the look of its layout.
 */
public class TemplateStyle {

    public static class Builder {

        public TemplateStyle build() {
            return new TemplateStyle();
        }
    }
}
