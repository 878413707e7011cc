// Stand-in for the business SDK's privacy-agreement dialog styles (com.branevan.game.business, not available).
package com.branevan.game.business.consts

enum class PrivacyAgreeStyle { STYLE1, STYLE2, STYLE3 }
