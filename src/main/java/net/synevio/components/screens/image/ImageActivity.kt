package net.synevio.components.screens.image

/**
 * Argument key under which the images are passed to this screen.
 */
private const val ARGS_IMAGES = "args.images"
