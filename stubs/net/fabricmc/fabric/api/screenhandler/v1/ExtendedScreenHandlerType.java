// Stand-in for Fabric API's ExtendedScreenHandlerType: client handlers from coded opening data.
package net.fabricmc.fabric.api.screenhandler.v1;

import net.minecraft.*;
public class ExtendedScreenHandlerType<T extends class_1703, D> extends class_3917<T> {
	private final ExtendedFactory<T, D> factory;
	private final class_9139<? super class_9129, D> codec;
	public ExtendedScreenHandlerType(ExtendedFactory<T, D> factory, class_9139<? super class_9129, D> codec) {
		this.factory = factory;
		this.codec = codec;
	}
	@SuppressWarnings("unchecked")
	public T createClientHandler(int syncId, class_1661 inv, Object data) {
		// Encodes the data and decodes it again from one local buffer; Fabric API decodes it from
		// the packet that opens the screen.
		class_9129 buf = new class_9129();
		codec.encode(buf, (D) data);
		return factory.create(syncId, inv, codec.decode(buf));
	}
	public interface ExtendedFactory<T extends class_1703, D> { T create(int syncId, class_1661 inventory, D data); }
}
