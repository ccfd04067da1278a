// Stand-in for the game's chat style: colour and format flags, each unset one inherited from the parent style.
package unnamed;

import java.util.Objects;

import lunar.bridge.ChatStyleBridge;

public class Style implements ChatStyleBridge {
    public Style parentStyle;
    public ChatFormatting color;
    public Boolean bold;
    public Boolean italic;
    public Boolean underlined;
    public Boolean strikethrough;
    public Boolean obfuscated;

    public Style setParentStyle(Style parent) {
        this.parentStyle = parent;
        return this;
    }

    public ChatFormatting getColor() {
        return this.color != null ? this.color : this.parentStyle != null ? this.parentStyle.getColor() : null;
    }

    private boolean flag(Boolean own, java.util.function.Function<Style, Boolean> inherited) {
        return own != null ? own : this.parentStyle != null && inherited.apply(this.parentStyle);
    }

    public boolean getBold() {
        return this.flag(this.bold, Style::getBold);
    }

    public boolean getItalic() {
        return this.flag(this.italic, Style::getItalic);
    }

    public boolean getUnderlined() {
        return this.flag(this.underlined, Style::getUnderlined);
    }

    public boolean getStrikethrough() {
        return this.flag(this.strikethrough, Style::getStrikethrough);
    }

    public boolean getObfuscated() {
        return this.flag(this.obfuscated, Style::getObfuscated);
    }

    /** The codes that set this style from a reset: colour first, then the format flags. */
    public String getFormattingCode() {
        StringBuilder builder = new StringBuilder();
        if (this.getColor() != null) builder.append(this.getColor());
        if (this.getBold()) builder.append(ChatFormatting.BOLD);
        if (this.getItalic()) builder.append(ChatFormatting.ITALIC);
        if (this.getUnderlined()) builder.append(ChatFormatting.UNDERLINE);
        if (this.getObfuscated()) builder.append(ChatFormatting.OBFUSCATED);
        if (this.getStrikethrough()) builder.append(ChatFormatting.STRIKETHROUGH);
        return builder.toString();
    }

    /** A copy of the own values that still inherits from the same parent. */
    public Style createShallowCopy() {
        Style style = new Style();
        style.color = this.color;
        style.bold = this.bold;
        style.italic = this.italic;
        style.underlined = this.underlined;
        style.strikethrough = this.strikethrough;
        style.obfuscated = this.obfuscated;
        style.parentStyle = this.parentStyle;
        return style;
    }

    /** A copy with the inherited values resolved, standing on its own. */
    public Style createDeepCopy() {
        Style style = new Style();
        style.color = this.getColor();
        style.bold = this.getBold();
        style.italic = this.getItalic();
        style.underlined = this.getUnderlined();
        style.strikethrough = this.getStrikethrough();
        style.obfuscated = this.getObfuscated();
        return style;
    }

    /**
     * Compares only colour and the five format flags, resolved through parents; the game's chat
     * style also compares click and hover events and insertion text, which this stub lacks.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Style)) return false;
        Style other = (Style) o;
        return this.getColor() == other.getColor() && this.getBold() == other.getBold() && this.getItalic() == other.getItalic()
                && this.getUnderlined() == other.getUnderlined() && this.getStrikethrough() == other.getStrikethrough()
                && this.getObfuscated() == other.getObfuscated();
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.getColor(), this.getBold(), this.getItalic(), this.getUnderlined(), this.getStrikethrough(), this.getObfuscated());
    }
}
