// Stand-in for DataFixerUpper's Type: a data-fixing type; the stand-in fixes no data.
package com.mojang.datafixers.types;
public abstract class Type<A> {}
