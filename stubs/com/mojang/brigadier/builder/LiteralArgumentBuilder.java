// Stand-in for Brigadier's LiteralArgumentBuilder.
package com.mojang.brigadier.builder;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    /**
     * Public here; Brigadier's constructor is protected, reached through static literal(name).
     */
    public LiteralArgumentBuilder(String literal) { super(literal, null); }
}
