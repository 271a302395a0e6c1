package net.solrino.minesaken.items;

/**
 * The survivor's own Bloxy Cola: the same drink under its own ID.
 */
public class NoobBloxyColaItem extends BloxyColaItem {
}
