// Stand-in for Brigadier's RequiredArgumentBuilder.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.ArgumentType;

public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
    /**
     * Public here; Brigadier's constructor is private, reached through static argument(name,
     * type).
     */
    public RequiredArgumentBuilder(String name, ArgumentType<T> type) { super(name, type); }
}
