/*
 * Pins the two input checks the account screens rely on: the static password rule on
 * ChangePasswordPresenter and the e-mail check called on a bare FragmentChangeEmail. Each case is
 * a string that passes or that breaks exactly one requirement. The Robolectric runner lets the
 * fragment be constructed without a device, and the test never attaches it to an activity.
 */
package com.ixnovik.iservices.change;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The checks the change-password and change-e-mail jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    @Test
    public void passwordNeedsEightCharactersBothCasesAndASpecialCharacter() {
        // Exactly eight characters passes, so the minimum length counts inclusively.
        assertTrue(ChangePasswordPresenter.isPasswordCheckedRule("Abcdefg!"));
        assertTrue(ChangePasswordPresenter.isPasswordCheckedRule("Driver@1234"));
        assertFalse(ChangePasswordPresenter.isPasswordCheckedRule("abcdefg!"));   // no upper case
        assertFalse(ChangePasswordPresenter.isPasswordCheckedRule("ABCDEFG!"));   // no lower case
        // A digit does not count as the special character.
        assertFalse(ChangePasswordPresenter.isPasswordCheckedRule("Abcdefgh1"));  // no special character
        // This has upper case, lower case, a special character and a digit, so only its
        // four-character length fails it.
        assertFalse(ChangePasswordPresenter.isPasswordCheckedRule("Ab@1"));       // too short
    }

    @Test
    public void emailMustHaveANameADomainAndATopLevelPart() {
        FragmentChangeEmail screen = new FragmentChangeEmail();
        assertTrue(screen.emailValidator("omar.haddad@mail.example"));
        assertTrue(screen.emailValidator("o_h-1@mail.co"));
        // With no dot after the domain, the top-level part is missing.
        assertFalse(screen.emailValidator("omar.haddad@mail"));
        assertFalse(screen.emailValidator("omar haddad@mail.example"));
        assertFalse(screen.emailValidator("@mail.example"));
        // A one-letter top-level part fails, while the two-letter "co" above passes.
        assertFalse(screen.emailValidator("omar@mail.e"));
    }
}
