package net.synevio.components.util
