// Stand-in for Brigadier's CommandDispatcher: walks the tree one word a node.
package com.mojang.brigadier;

import java.util.*;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");

    public void register(LiteralArgumentBuilder<S> command) { root.then(command); }

    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new HashMap<>();
        ArgumentBuilder<S, ?> node = root;
        next:
        for (String word : input.trim().split("\\s+")) {
            for (ArgumentBuilder<S, ?> child : node.getArguments()) {
                // A typed word that fails to parse throws here at once, where Brigadier records
                // the error and tries the other children.
                if (child.getRequirement().test(source) && child.parse(word, arguments)) { node = child; continue next; }
            }
            node = root;
            break;
        }
        if (node.getCommand() == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        return node.getCommand().run(new CommandContext<>(source, arguments));
    }
}
