// Stand-in: MoPub SDK (ad service).
package com.mopub.nativeads;

/** Images show the layout's placeholders: only the text ids are kept. */
public class ViewBinder {
    final Builder ids;

    private ViewBinder(Builder ids) {
        this.ids = ids;
    }

    public static class Builder {
        final int layoutId;
        int titleId, textId, callToActionId;

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        public Builder mainImageId(int id) {
            return this;
        }

        public Builder iconImageId(int id) {
            return this;
        }

        public Builder titleId(int id) {
            titleId = id;
            return this;
        }

        public Builder textId(int id) {
            textId = id;
            return this;
        }

        public Builder callToActionId(int id) {
            callToActionId = id;
            return this;
        }

        /**
         * The privacy icon id is ignored too, whereas the SDK binds it.
         */
        public Builder privacyInformationIconImageId(int id) {
            return this;
        }

        public ViewBinder build() {
            return new ViewBinder(this);
        }
    }
}
