package com.belbetix.mathcanvas

/** Removing a profile left [leftOver] files behind. */
class RemovalIncompleteException(val leftOver: Int) :
  Exception(AppText.get(AppMessage.PROFILE_FILES_LEFT))
