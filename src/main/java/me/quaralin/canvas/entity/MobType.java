package me.quaralin.canvas.entity;

/**
 * Constant order fixes ordinal(), so new constants go at the end to keep existing ordinals.
 */
public enum MobType {

    UNDEFINED, // usual mobs, animals etc.
    WATER, // squids, fish and other water creatures
    UNDEAD, // skeletons, zombies, phantom and other undead mobs
    ARTHROPOD, // bees, spiders, cave spiders and silverfish
    ILLAGER // evokers, illusioners, pillagers etc.

}
