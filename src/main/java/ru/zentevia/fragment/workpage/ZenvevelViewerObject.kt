/*
 * Bundles the id, cost text, model link and work details that the 3D viewer fragment reads.
 */
package ru.zentevia.fragment.workpage

import ru.zentevia.presentation.fragment.workpage.model.WorkInfo

data class ZenvevelViewerObject (val objectId:Int,
                                  val cost:String,
                                  val imageHtmlCode:String,
                                  val workInfo:WorkInfo)
