// Stand-in for Minecraft's Component: plain text, as a console shows it (no colours).
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Component(String getString) {
    public static Component literal(String text) { return new Component(text); }
    public Component withStyle(ChatFormatting format) { return this; }
}
