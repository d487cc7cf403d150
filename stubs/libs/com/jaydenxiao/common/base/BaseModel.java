/* Stand-in for AndroidFire's common module (com.jaydenxiao.common), which no registry serves. */
package com.jaydenxiao.common.base;

public interface BaseModel {
}
