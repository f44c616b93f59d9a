// Stand-in for the vivo channel SDK's account login (chosen only when that SDK is present):
// as the app's own channel, every login ends in loginError.
package com.zenvitor.vivopay;

import com.zenvitor.xinchao.stressandroid.LoginHandler;

public class VivoLoginer extends LoginHandler {
}
