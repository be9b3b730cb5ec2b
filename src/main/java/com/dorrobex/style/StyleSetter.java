/*
 * Declares one contract through which callers push style values into an implementation, with no
 * behavior of its own. Many properties have up to three entry points, told apart by name suffix
 * rather than by overloading: a plain float form, an Int form and a String form. Besides the
 * setters there are a few int getters, boolean is-queries and a reset, so callers can read some
 * values back. Nothing here fixes a call order or how implementations hold state.
 */
package com.dorrobex.style;

/**
 * Receives style values, most of them accepted as float, int or string.
 */
public interface StyleSetter {
    void setAlpha(float value);

    void setBlur(float blur);

    void setBorderWidth(float width);

    void setCornerRadius(float value);

    /**
     * Uses a String suffix instead of overloading setCornerRadius, so each form is a separately
     * named method on the interface.
     */
    void setCornerRadiusString(String value);

    void setDelay(float delay);

    void setDelayString(String delay);

    void setElevationString(String value);

    void setElevation(float value);

    void setElevationClip(boolean clip);

    void setFontSize(float percent);

    void setFontSizeString(String percent);

    void setGapInt(int gap);

    void setGap(float gap);

    void setGapString(String gap);

    void setHeight(float value);

    void setHeightInt(int value);

    void setHeightString(String value);

    void setIndent(float indent);

    void setIndentInt(int indent);

    void setIndentString(String indent);

    void setJustify(float justify);

    void setJustifyInt(int justify);

    void setJustifyString(String justify);

    void setKerning(float kerning);

    void setKerningInt(int kerning);

    void setKerningString(String kerning);

    void setLeft(float value);

    void setLeftInt(int value);

    void setLeftString(String value);

    void setLineHeight(float lineHeight);

    void setLineHeightInt(int lineHeight);

    void setLineHeightString(String lineHeight);

    void setMargin(float margin);

    void setMarginInt(int margin);

    void setMarginString(String margin);

    void setOpacity(float alpha);

    void setOpacityInt(int alpha);

    void setOpacityString(String alpha);

    void setPadding(float padding);

    void setPaddingInt(int padding);

    void setPaddingString(String padding);

    void setQuality(float quality);

    void setQualityInt(int quality);

    void setQualityString(String quality);

    void setRotation(float angle);

    void setRotationString(String angle);

    void setScale(float value);

    void setScaleString(String value);

    /**
     * Returns int, while setTop and setTopString take float and String, so a value read back has a
     * different type from the ones passed in.
     */
    int getTop();

    void setTop(float value);

    void setTopString(String value);

    void setUnit(float unit);

    boolean isUnit();

    int getVisibility();

    void setVisibility(float visibility);

    void reset();

    void setWidth(float value);

    void setWeight(float weight);

    boolean isWeighted();

    int getLayer();

    void setLayer(float layer);

    void setZoom(float value);

    boolean isZoomed();
}
