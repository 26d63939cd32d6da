/*
 * Block type with no behavior beyond its base class and settings.
 */
package com.example.feudalrights.block;

import net.minecraft.*;

public class ReinforcedDoorBlock extends class_2248 {
    public ReinforcedDoorBlock(class_4970.class_2251 settings) {
        super(settings);
    }
}
