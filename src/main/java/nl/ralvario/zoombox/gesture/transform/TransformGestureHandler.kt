package nl.ralvario.zoombox.gesture.transform

import nl.ralvario.zoombox.gesture.condition.WithinXBoundsTouchCondition

/**
 * Decides through [condition] which pans a zoomable takes; pinches always zoom.
 */
class TransformGestureHandler(val condition: WithinXBoundsTouchCondition)
