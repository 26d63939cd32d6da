// Stand-in for DataFixerUpper's MapCodec: a codec of a map-like value; the stand-in encodes nothing.
package com.mojang.serialization;
public abstract class MapCodec<A> {}
